/*
 * Shows the str_max_three message as a long toast when a multi-select search spinner reports that
 * its selection limit was exceeded.
 */
package app.form;

import android.widget.Toast;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.AgricultureFragment;

import spinner.filter.items.SpinnerItem;

public class AgricultureMaxThreeToastListener implements MultiSpinnerSearch.LimitExceedListener {
    public final AgricultureFragment fragment;

    public AgricultureMaxThreeToastListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLimitListener(SpinnerItem item) {
        // The text comes from the fragment's getString, so the fragment must be attached when the
        // limit is hit; the item passed in is ignored.
        Toast.makeText(fragment.activity, fragment.getString(R.string.str_max_three), Toast.LENGTH_LONG).show();
    }
}
