/*
 * Records the competitive-exam yes/no answer on the fragment's education record. Yes asks the
 * fragment to set up the exam list for the record's main category; No hides the exam label and
 * spinner.
 */
package app.form;

import android.view.View;
import android.widget.RadioGroup;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.EducationFragment;

public class CompetitiveExamRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EducationFragment fragment;

    public CompetitiveExamRadioListener(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_compititve_yes) {

            fragment.education.is_compititve_exam = "Yes";

            // Passes the main_category_id stored at this moment, so the exam list reflects
            // whichever category the record holds when Yes is picked.
            fragment.setupCompetitiveExams(fragment.education.main_category_id);
        } else if (checkedId == R.id.rb_compititve_no) {

            fragment.education.is_compititve_exam = "No";

            fragment.tv_compitive_exam.setVisibility(View.GONE);
            fragment.sp_compitive_exams.setVisibility(View.GONE);
        }
    }
}
