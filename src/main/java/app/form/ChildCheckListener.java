/*
 * Sets the child flag on personal info and hides the Aadhar label and entry field while the child
 * box is checked, showing both again when it is cleared.
 */
package app.form;

import android.view.View;
import android.widget.CompoundButton;

import com.garnotra.kadvaapp.fragment.IndianResidentFragment;

public class ChildCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IndianResidentFragment fragment;

    public ChildCheckListener(IndianResidentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int visibility = isChecked ? View.GONE : View.VISIBLE;
        if (isChecked) {
            fragment.personalInfo.is_child = "Yes";
            fragment.tvAadhar.setVisibility(View.GONE);
        }
        else
        { fragment.tvAadhar.setVisibility(View.VISIBLE);
            fragment.personalInfo.is_child = "No";
        }
        // The field takes the value computed from isChecked, GONE when checked, matching the label
        // set in each branch.
        fragment.edtAadhar.setVisibility(visibility);
    }
}
