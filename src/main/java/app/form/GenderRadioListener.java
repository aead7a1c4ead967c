/*
 * Updates gender on the resident form's personal info record and resets the marital status and
 * matrimonial choices that depend on it. For a new person with no persion_id, every change clears
 * them. For an existing person, the fragment's genderChangeCount skips the reset on the first
 * call, which keeps the loaded values, and clears them from the second call on.
 */
package app.form;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.IndianResidentFragment;

public class GenderRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final IndianResidentFragment fragment;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        // An empty or null persion_id counts as a new entry, so the counter is not advanced.
        if (TextUtils.isEmpty(fragment.personalInfo.persion_id)) {
            fragment.spMaritalStatus.setSelection(0);
            fragment.personalInfo.marital_status = "";
            fragment.cbMatromonial.setChecked(false);
            fragment.cbMatromonial.setVisibility(View.GONE);
        } else {
            // Example: the first call for a saved person makes the count 1 and nothing is reset;
            // the next call makes it 2 and the reset runs.
            fragment.genderChangeCount++;
            if (fragment.genderChangeCount != 1) {
                fragment.spMaritalStatus.setSelection(0);
                fragment.personalInfo.marital_status = "";
                fragment.cbMatromonial.setChecked(false);
                fragment.cbMatromonial.setVisibility(View.GONE);
            }
        }

        // Reads rgGender's checked button, not the checkedId argument. An id outside the three
        // cases leaves gender unchanged.
        switch (fragment.rgGender.getCheckedRadioButtonId()) {
            case R.id.rb_female:
                fragment.personalInfo.gender = "Female";
                break;

            case R.id.rb_male:
                fragment.personalInfo.gender = "Male";
                break;

            case R.id.rb_transgender:
                fragment.personalInfo.gender = "Transgender";
                break;
        }

        // Skipped with the reset above, so the first call for an existing person keeps the spinner.
        if (fragment.genderChangeCount != 1) {
            fragment.spMaritalStatus.setSelection(0);
        }
    }

    public GenderRadioListener(IndianResidentFragment fragment) {
        this.fragment = fragment;
    }
}
