/*
 * Reacts to the literacy radio group on the education form. On "Yes" it stores the answer, shows
 * the question about continuing study for the current academic year, hides every detail field, and
 * restores any saved study answer. On "No" it blanks the whole Education model and hides every
 * control, including that question. For any other id, such as the -1 sent when the group is
 * cleared, it only blanks the literacy answer. Detail fields come back only through the
 * study-continue listener set here.
 */
package app.form;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.fragment.EducationFragment;
import com.garnotra.kadvaapp.model.Education;

import java.util.Calendar;

public class EducationRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Gives access to both the view fields toggled here and the Education model written here.
     */
    public final EducationFragment fragment;

    public EducationRadioListener(EducationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId== R.id.rb_yes){
            // Literacy is stored as the strings "Yes", "No" or an empty string, never as a
            // boolean.
            fragment.education.is_literate="Yes";
            fragment.is_study_continue.setVisibility(View.VISIBLE);
            fragment.rg_study_continue.setVisibility(View.VISIBLE);
            // Detail fields stay hidden until the study-continue answer decides them, so a stale
            // set from an earlier answer is not left on screen.
            fragment. tv_main_category.setVisibility(View.GONE);
            fragment. sp_main_category.setVisibility(View.GONE);
            fragment.tv_sub_category.setVisibility(View.GONE);
            fragment.sp_sub_category.setVisibility(View.GONE);
            fragment.tv_lable_education.setVisibility(View.GONE);
            fragment.sp_main_edu.setVisibility(View.GONE);
            fragment.tv_collage.setVisibility(View.GONE);
            fragment.edt_collage.setVisibility(View.GONE);
            fragment.tv_university.setVisibility(View.GONE);
            fragment.sp_university.setVisibility(View.GONE);
            fragment.tv_compitive_exam.setVisibility(View.GONE);
            fragment.sp_compitive_exams.setVisibility(View.GONE);
            fragment.tv_main_category.setVisibility(View.GONE);
            fragment.sp_main_category.setVisibility(View.GONE);
            fragment.tv_completion_year.setVisibility(View.GONE);
            fragment.sp_completion_year.setVisibility(View.GONE);
            fragment.tv_enroll_year.setVisibility(View.GONE);
            fragment.sp_enroll_year.setVisibility(View.GONE);
            fragment.tv_type.setVisibility(View.GONE);
            fragment.sp_type.setVisibility(View.GONE);
            fragment.tv_medium.setVisibility(View.GONE);
            fragment.sp_medium.setVisibility(View.GONE);
            fragment.tv_family_income.setVisibility(View.GONE);
            fragment.sp_family_income.setVisibility(View.GONE);
            fragment.ll_family_income.setVisibility(View.GONE);
            fragment.tv_study_continue.setVisibility(View.GONE);
            fragment.rg_job_type.setVisibility(View.GONE);
            fragment. tv_foreingn_loan.setVisibility(View.GONE);
            fragment.rg_foreign_loan.setVisibility(View.GONE);
            fragment.tv_annual_fees.setVisibility(View.GONE);
            fragment.edt_annual_fees.setVisibility(View.GONE);
            fragment. ll_annual_fees.setVisibility(View.GONE);
            fragment.tv_compitive_exam_que.setVisibility(View.GONE);
            fragment.rg_compitive_exam_que.setVisibility(View.GONE);
            fragment. tv_certificaton_courses_que.setVisibility(View.GONE);
            fragment.rg_certified_course.setVisibility(View.GONE);
            fragment.tv_govt_exams.setVisibility(View.GONE);
            fragment.sp_govt_schems.setVisibility(View.GONE);
            fragment.tv_other_university.setVisibility(View.GONE);
            fragment.edt_other_university.setVisibility(View.GONE);
            fragment.tv_other_medium.setVisibility(View.GONE);
            fragment.edt_other_medium.setVisibility(View.GONE);
            // Ask whether study continues in the current academic year
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // For a current year Y the question ends in "Y-(Y+1)", naming the academic year that
            // starts in the current calendar year.
            fragment.is_study_continue.setText(fragment.getString(R.string.is_your_study_continue) + " " + year + "-" + (year + 1));
            // The listener is attached on every "Yes", replacing any earlier one on the group.
            fragment.rg_study_continue.setOnCheckedChangeListener(new StudyContinueRadioListener(fragment));
            // An empty saved answer leaves both study buttons as they are, showing only the
            // question. setChecked fires the listener only if the button was not already checked,
            // so the explicit show or hide call makes the fields match the answer either way.
            if(!TextUtils.isEmpty(fragment.education.is_study_countinue)){
                if(fragment.education.is_study_countinue.equalsIgnoreCase("Yes")){
                    fragment.rb_study_continue_yes.setChecked(true);
                    fragment.showEducationFields();
                }
                else{
                    fragment.rb_study_continue_no.setChecked(true);
                    fragment.hideEducationFields();
                }
            }
        }
        else {
            if (checkedId == R.id.rb_no) {
                fragment.education.is_literate = "No";
                // Blanking happens only on an explicit "No"; a cleared group keeps the other
                // answers.
                resetEducationFields();
            } else {
                fragment.education.is_literate = "";
            }
            // Both non-"Yes" paths hide the study question as well as every detail field, leaving
            // only the literacy choice visible.
            fragment.tv_main_category.setVisibility(View.GONE);
            fragment.sp_main_category.setVisibility(View.GONE);
            fragment.tv_sub_category.setVisibility(View.GONE);
            fragment.sp_sub_category.setVisibility(View.GONE);
            fragment.tv_lable_education.setVisibility(View.GONE);
            fragment.sp_main_edu.setVisibility(View.GONE);
            fragment.tv_collage.setVisibility(View.GONE);
            fragment.edt_collage.setVisibility(View.GONE);
            fragment.tv_university.setVisibility(View.GONE);
            fragment.sp_university.setVisibility(View.GONE);
            fragment.tv_compitive_exam.setVisibility(View.GONE);
            fragment.sp_compitive_exams.setVisibility(View.GONE);
            fragment.is_study_continue.setVisibility(View.GONE);
            fragment.rg_study_continue.setVisibility(View.GONE);
            fragment.is_study_continue.setVisibility(View.GONE);
            fragment.rg_study_continue.setVisibility(View.GONE);
            fragment.tv_main_category.setVisibility(View.GONE);
            fragment.sp_main_category.setVisibility(View.GONE);
            fragment.tv_completion_year.setVisibility(View.GONE);
            fragment.sp_completion_year.setVisibility(View.GONE);
            fragment.tv_enroll_year.setVisibility(View.GONE);
            fragment.sp_enroll_year.setVisibility(View.GONE);
            fragment.tv_type.setVisibility(View.GONE);
            fragment.sp_type.setVisibility(View.GONE);
            fragment.tv_medium.setVisibility(View.GONE);
            fragment.sp_medium.setVisibility(View.GONE);
            fragment.tv_family_income.setVisibility(View.GONE);
            fragment.sp_family_income.setVisibility(View.GONE);
            fragment.ll_family_income.setVisibility(View.GONE);
            fragment.tv_study_continue.setVisibility(View.GONE);
            fragment.rg_job_type.setVisibility(View.GONE);
            fragment.tv_foreingn_loan.setVisibility(View.GONE);
            fragment.rg_foreign_loan.setVisibility(View.GONE);
            fragment.tv_annual_fees.setVisibility(View.GONE);
            fragment.edt_annual_fees.setVisibility(View.GONE);
            fragment.ll_annual_fees.setVisibility(View.GONE);
            fragment.tv_compitive_exam_que.setVisibility(View.GONE);
            fragment.rg_compitive_exam_que.setVisibility(View.GONE);
            fragment.tv_certificaton_courses_que.setVisibility(View.GONE);
            fragment.rg_certified_course.setVisibility(View.GONE);
            fragment.tv_govt_exams.setVisibility(View.GONE);
            fragment.sp_govt_schems.setVisibility(View.GONE);
            fragment.tv_other_university.setVisibility(View.GONE);
            fragment.edt_other_university.setVisibility(View.GONE);
            fragment.tv_other_medium.setVisibility(View.GONE);
            fragment.edt_other_medium.setVisibility(View.GONE);
        }
    }

    /**
     * Blanks every education answer so that values entered under "Yes" are not kept after choosing
     * "No". Empty strings match the TextUtils.isEmpty check used when restoring. The buttons of the
     * blanked answers are unchecked too, so that they are asked, and fire, afresh after "Yes".
     */
    private void resetEducationFields() {
        // Clearing a group sends -1 to its listener. The study listener matches neither of its ids
        // for -1, so it changes nothing.
        fragment.rg_study_continue.clearCheck();
        fragment.rg_job_type.clearCheck();
        fragment.rg_compitive_exam_que.clearCheck();
        fragment.rg_foreign_loan.clearCheck();
        fragment.rg_certified_course.clearCheck();
        Education edu = fragment.education;
        // With this blank, the restore step on the next "Yes" is skipped, so the study question
        // shows unanswered.
        edu.is_study_countinue = "";
        edu.main_category_id = "";
        edu.sub_category_id = "";
        edu.degree_id = "";
        edu.collage_name = "";
        edu.university_id = "";
        edu.university_board_other = "";
        edu.enroll_year = "";
        edu.completion_year = "";
        edu.board_id = "";
        edu.medium_id = "";
        edu.other_medium_name = "";
        edu.type_of_school_id = "";
        edu.is_part_time = "";
        edu.family_income = "";
        edu.fees_detail = "";
        edu.is_compititve_exam = "";
        edu.competitive_exam = "";
        edu.govt_scheme = "";
        edu.is_foregn_study = "";
        edu.is_certified_course = "";
        edu.certified_course_name = "";
        edu.annual_fees = "";
    }
}
