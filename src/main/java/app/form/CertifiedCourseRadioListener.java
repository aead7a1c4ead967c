/*
 * Reacts to the certified-course yes/no radio group on the education form. Yes shows the
 * certification course label and spinner, records Yes and loads the course list; No records No and
 * hides both.
 */
package app.form;

import android.view.View;
import android.widget.RadioGroup;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.EducationFragment;

public class CertifiedCourseRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final EducationFragment fragment;

    public CertifiedCourseRadioListener(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_certified_course_yes) {
            fragment.tv_certificaton_courses.setVisibility(View.VISIBLE);
            fragment.sp_certification_cources.setVisibility(View.VISIBLE);

            fragment.education.is_certified_course = "Yes";

            // Runs after the views become visible, so the spinner is filled again each time Yes is
            // picked.
            fragment.setupCertificateCourses();

        } else if (checkedId == R.id.rb_certified__course_no) {
            fragment.education.is_certified_course = "No";

            fragment.tv_certificaton_courses.setVisibility(View.GONE);
            fragment.sp_certification_cources.setVisibility(View.GONE);
        }
    }
}
