/*
 * Warns the user with a long toast using the str_max_three string resource when a multi-select
 * spinner reports that its selection limit was passed.
 */
package app.form;

import android.widget.Toast;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.AgricultureFragment;

import spinner.filter.items.SpinnerItem;

public class AgricultureFilterMaxListener implements MultiSpinnerSearch.LimitExceedListener {
    public final AgricultureFragment fragment;

    public AgricultureFilterMaxListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLimitListener(SpinnerItem item) {
        // The rejected item is not read, and the toast uses the fragment's activity as its
        // context.
        Toast.makeText(fragment.activity, R.string.str_max_three, Toast.LENGTH_LONG).show();
    }
}
