/*
 * Maps the foreign-study radio group on the education form to the Yes or No string kept in the
 * education record's is_foregn_study field.
 */
package app.form;

import android.widget.RadioGroup;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.EducationFragment;

public class ForeignStudyRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EducationFragment fragment;

    public ForeignStudyRadioListener(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any id other than the two buttons, including -1 when the group is cleared, falls through
        // the switch and leaves the stored value as it was.
        switch (checkedId) {
            case R.id.rb_foreign_loan_yes:
                fragment.education.is_foregn_study = "Yes";
                break;
            case R.id.rb_foreign_loan_no:
                fragment.education.is_foregn_study = "No";
                break;
        }
    }
}
