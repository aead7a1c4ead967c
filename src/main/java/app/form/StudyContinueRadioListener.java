/*
 * Handles the question about continuing study. It stores "Yes" or "No" on the Education model and
 * asks the fragment to show or hide the detailed education fields.
 */
package app.form;

import android.widget.RadioGroup;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.EducationFragment;

public class StudyContinueRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EducationFragment fragment;

    public StudyContinueRadioListener(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_study_continue_yes) {
            fragment.education.is_study_countinue = "Yes";
            fragment.showEducationFields();
        } else if (checkedId == R.id.rb_study_continue_no) {
            fragment.education.is_study_countinue = "No";
            fragment.hideEducationFields();
        }
    }
}
