/*
 * Records the blood donation checkbox on the fragment's personal info as the string "Yes" or "No",
 * touching no other control.
 */
package app.form;

import android.widget.CompoundButton;

import com.garnotra.kadvaapp.fragment.IndianResidentFragment;

public class BloodDonateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IndianResidentFragment fragment;

    public BloodDonateCheckListener(IndianResidentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.personalInfo.is_donate_blood = isChecked ? "Yes" : "No";
    }
}
