package app.form;

import android.widget.Toast;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.AgricultureFragment;

import spinner.filter.items.SpinnerItem;

/**
 * Shows the str_max_three message as a long toast. The item passed to onLimitListener() is not read.
 */
public class AgricultureMaxThreeListener implements MultiSpinnerSearch.LimitExceedListener {
    public final AgricultureFragment fragment;

    public AgricultureMaxThreeListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLimitListener(SpinnerItem item) {
        Toast.makeText(fragment.activity, fragment.getString(R.string.str_max_three), Toast.LENGTH_LONG).show();
    }
}
