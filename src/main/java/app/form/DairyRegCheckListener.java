/*
 * Shows or hides the dairy registration title and input as the checkbox changes, and stores Yes or
 * No in the agriculture record's is_dairy_reg field.
 */
package app.form;

import android.view.View;
import android.widget.CompoundButton;

import com.garnotra.kadvaapp.fragment.AgricultureFragment;

public class DairyRegCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgricultureFragment fragment;

    public DairyRegCheckListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches set the same two views, so the title and the input always share one
        // visibility.
        if (isChecked) {
            fragment.tvDairyTitle.setVisibility(View.VISIBLE);
            fragment.agriculture.is_dairy_reg = "Yes";
            fragment.edtDiary.setVisibility(View.VISIBLE);

        } else {
            fragment.agriculture.is_dairy_reg = "No";
            fragment.tvDairyTitle.setVisibility(View.GONE);
            fragment.edtDiary.setVisibility(View.GONE);
        }
    }
}
