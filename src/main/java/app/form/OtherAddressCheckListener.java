/*
 * Shows the alternate address block on the resident form when its checkbox is ticked, and records
 * the choice in personalInfo.is_other_addres_select.
 */
package app.form;

import android.view.View;
import android.widget.CompoundButton;

import com.garnotra.kadvaapp.fragment.IndianResidentFragment;

public class OtherAddressCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IndianResidentFragment fragment;

    public OtherAddressCheckListener(IndianResidentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            fragment.personalInfo.is_other_addres_select = "Yes";
            fragment.llAddress.setVisibility(View.VISIBLE);
            // The state spinner is set up on every tick, after the block is visible; unticking
            // only hides the block and leaves its fields as they are.
            fragment.setupStateSpinner();

        } else {
            fragment.personalInfo.is_other_addres_select = "NO";
            fragment.llAddress.setVisibility(View.GONE);
        }
    }
}
