/*
 * Ties the animal death compensation section of the agriculture form to a checkbox. Checking it
 * shows the section and stores Yes; clearing it hides the section and stores No.
 */
package app.form;

import android.view.View;
import android.widget.CompoundButton;

import com.garnotra.kadvaapp.fragment.AgricultureFragment;

public class DeathCompensationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgricultureFragment fragment;

    public DeathCompensationCheckListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            // Only the visibility and the flag change here; fields inside the section keep their
            // contents.
            fragment.llDethCompansation.setVisibility(View.VISIBLE);
            fragment.agriculture.is_animal_death_compansation = "Yes";

        } else {
            fragment.llDethCompansation.setVisibility(View.GONE);
            fragment.agriculture.is_animal_death_compansation = "No";
        }
    }
}
