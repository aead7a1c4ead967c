/*
 * Shows or hides the animal-count section of the agriculture form from a checkbox, and records the
 * answer as Yes or No on the fragment's agriculture record.
 */
package app.form;

import android.view.View;
import android.widget.CompoundButton;

import com.garnotra.kadvaapp.fragment.AgricultureFragment;

public class AgricultureDairyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgricultureFragment fragment;

    public AgricultureDairyCheckListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            fragment.agriculture.have_dairy_animal = "Yes";
            fragment.llAmimalCounts.setVisibility(View.VISIBLE);
            // The unit spinner is set up on every check, after the section becomes visible;
            // unchecking only hides the section.
            fragment.setupUnitSpinner();

        } else {
            fragment.agriculture.have_dairy_animal = "No";
            fragment.llAmimalCounts.setVisibility(View.GONE);

        }
    }
}
