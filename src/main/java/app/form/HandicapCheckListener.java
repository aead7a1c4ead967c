/*
 * Records the handicap checkbox on the fragment's personal info as the string "Yes" or "No", with
 * no other effect.
 */
package app.form;

import android.widget.CompoundButton;

import com.garnotra.kadvaapp.fragment.IndianResidentFragment;

public class HandicapCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IndianResidentFragment fragment;

    public HandicapCheckListener(IndianResidentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.personalInfo.is_handicaped = isChecked ? "Yes" : "No";
    }
}
