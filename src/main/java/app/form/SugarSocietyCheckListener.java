/*
 * Shows or hides the sugar society title and input with their checkbox, and writes Yes or No to
 * the agriculture record's is_sugar_society_reg field.
 */
package app.form;

import android.view.View;
import android.widget.CompoundButton;

import com.garnotra.kadvaapp.fragment.AgricultureFragment;

public class SugarSocietyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgricultureFragment fragment;

    public SugarSocietyCheckListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the visibility and the flag change here; text typed into edtSugarSahkari stays in
        // place while it is hidden.
        if (isChecked) {

            fragment.tvSugarTitle.setVisibility(View.VISIBLE);
            fragment.edtSugarSahkari.setVisibility(View.VISIBLE);
            fragment.agriculture.is_sugar_society_reg = "Yes";

        } else {
            fragment.tvSugarTitle.setVisibility(View.GONE);
            fragment.edtSugarSahkari.setVisibility(View.GONE);
            fragment.agriculture.is_sugar_society_reg = "No";
        }
    }
}
