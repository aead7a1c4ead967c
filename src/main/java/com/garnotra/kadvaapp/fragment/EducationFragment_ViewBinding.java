/*
 * Binds the education form's views onto an EducationFragment and wires its submit card to a click
 * handler that checks the answers, copies them into the fragment's education object and posts them
 * as JSON. The constructor looks up each view by id and writes it into a fragment field, so those
 * fields are usable only once construction finishes. unbind() clears them again and drops the
 * fragment reference. On a click, an else-if chain stops at the first missing answer. Then one of
 * three branches (not literate, still studying, not studying) fills education, and the request
 * goes to ApiCaller with the fragment passed in.
 */
package com.garnotra.kadvaapp.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.helper.LoginHelper;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.common.ui.text.EditTextUtils;

import app.network.ApiEndpoint;
import app.network.ApiCaller;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Created with the fragment and its inflated root view. Its useful life runs from the constructor
 * to a single unbind() call.
 */
public class EducationFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled. unbind() reads it to clear them and then sets it to
     * null, so a second unbind() throws a NullPointerException at its first statement.
     */
    public EducationFragment bound;

    /**
     * Each lookup throws if the id is not found under view or the found view is not of the given
     * class, and the quoted string names the field in that error. The click listener is attached
     * after every lookup, so a throw part way leaves some fields set and the submit card without a
     * handler.
     */
    public EducationFragment_ViewBinding(final EducationFragment educationFragment, View view) {
        // Stored before the lookups so unbind() can reach the same fragment whose fields are
        // written below.
        this.bound = educationFragment;
        educationFragment.tv_is_literate = Utils.findRequiredViewAsType(view, R.id.tv_is_literate, "field 'tv_is_literate'", TextView.class);
        educationFragment.rg_literate = Utils.findRequiredViewAsType(view, R.id.rg_literate, "field 'rg_literate'", RadioGroup.class);
        educationFragment.rb_yes = Utils.findRequiredViewAsType(view, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
        educationFragment.rb_no = Utils.findRequiredViewAsType(view, R.id.rb_no, "field 'rb_no'", RadioButton.class);
        educationFragment.is_study_continue = Utils.findRequiredViewAsType(view, R.id.is_study_continue, "field 'is_study_continue'", TextView.class);
        educationFragment.rg_study_continue = Utils.findRequiredViewAsType(view, R.id.rg_study_continue, "field 'rg_study_continue'", RadioGroup.class);
        educationFragment.rb_study_continue_yes = Utils.findRequiredViewAsType(view, R.id.rb_study_continue_yes, "field 'rb_study_continue_yes'", RadioButton.class);
        educationFragment.rb_study_continue_no = Utils.findRequiredViewAsType(view, R.id.rb_study_continue_no, "field 'rb_study_continue_no'", RadioButton.class);
        educationFragment.tv_lable_education = Utils.findRequiredViewAsType(view, R.id.tv_lable_education, "field 'tv_lable_education'", TextView.class);
        // SearchableSpinner positions are used by the click handler as direct list indexes.
        // Position 0 is read everywhere as nothing chosen.
        educationFragment.sp_main_edu = Utils.findRequiredViewAsType(view, R.id.sp_main_edu, "field 'sp_main_edu'", SearchableSpinner.class);
        educationFragment.tv_main_category = Utils.findRequiredViewAsType(view, R.id.tv_main_category, "field 'tv_main_category'", TextView.class);
        educationFragment.sp_main_category = Utils.findRequiredViewAsType(view, R.id.sp_main_category, "field 'sp_main_category'", SearchableSpinner.class);
        educationFragment.tv_sub_category = Utils.findRequiredViewAsType(view, R.id.tv_sub_category, "field 'tv_sub_category'", TextView.class);
        educationFragment.sp_sub_category = Utils.findRequiredViewAsType(view, R.id.sp_sub_category, "field 'sp_sub_category'", SearchableSpinner.class);
        educationFragment.tv_collage = Utils.findRequiredViewAsType(view, R.id.tv_collage, "field 'tv_collage'", TextView.class);
        educationFragment.edt_collage = Utils.findRequiredViewAsType(view, R.id.edt_collage, "field 'edt_collage'", EditText.class);
        educationFragment.tv_university = Utils.findRequiredViewAsType(view, R.id.tv_university, "field 'tv_university'", TextView.class);
        educationFragment.sp_university = Utils.findRequiredViewAsType(view, R.id.sp_university, "field 'sp_university'", SearchableSpinner.class);
        educationFragment.tv_board_name = Utils.findRequiredViewAsType(view, R.id.tv_board_name, "field 'tv_board_name'", TextView.class);
        educationFragment.sp_board_name = Utils.findRequiredViewAsType(view, R.id.sp_board_name, "field 'sp_board_name'", SearchableSpinner.class);
        educationFragment.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        educationFragment.sp_type = Utils.findRequiredViewAsType(view, R.id.sp_type, "field 'sp_type'", SearchableSpinner.class);
        educationFragment.tv_medium = Utils.findRequiredViewAsType(view, R.id.tv_medium, "field 'tv_medium'", TextView.class);
        educationFragment.sp_medium = Utils.findRequiredViewAsType(view, R.id.sp_medium, "field 'sp_medium'", SearchableSpinner.class);
        educationFragment.tv_other_medium = Utils.findRequiredViewAsType(view, R.id.tv_other_medium, "field 'tv_other_medium'", TextView.class);
        educationFragment.edt_other_medium = Utils.findRequiredViewAsType(view, R.id.edt_other_medium, "field 'edt_other_medium'", EditText.class);
        educationFragment.tv_enroll_year = Utils.findRequiredViewAsType(view, R.id.tv_enroll_year, "field 'tv_enroll_year'", TextView.class);
        educationFragment.sp_enroll_year = Utils.findRequiredViewAsType(view, R.id.sp_enroll_year, "field 'sp_enroll_year'", SearchableSpinner.class);
        educationFragment.tv_completion_year = Utils.findRequiredViewAsType(view, R.id.tv_completion_year, "field 'tv_completion_year'", TextView.class);
        educationFragment.sp_completion_year = Utils.findRequiredViewAsType(view, R.id.sp_completion_year, "field 'sp_completion_year'", SearchableSpinner.class);
        educationFragment.tv_study_continue = Utils.findRequiredViewAsType(view, R.id.tv_study_continue, "field 'tv_study_continue'", TextView.class);
        educationFragment.rg_job_type = Utils.findRequiredViewAsType(view, R.id.rg_job_type, "field 'rg_job_type'", RadioGroup.class);
        educationFragment.rb_part_time = Utils.findRequiredViewAsType(view, R.id.rb_part_time, "field 'rb_part_time'", RadioButton.class);
        educationFragment.rb_full = Utils.findRequiredViewAsType(view, R.id.rb_full, "field 'rb_full'", RadioButton.class);
        educationFragment.tv_family_income = Utils.findRequiredViewAsType(view, R.id.tv_family_income, "field 'tv_family_income'", TextView.class);
        educationFragment.ll_family_income = Utils.findRequiredViewAsType(view, R.id.ll_family_income, "field 'll_family_income'", LinearLayout.class);
        educationFragment.sp_family_income = Utils.findRequiredViewAsType(view, R.id.sp_family_income, "field 'sp_family_income'", SearchableSpinner.class);
        educationFragment.tv_annual_fees = Utils.findRequiredViewAsType(view, R.id.tv_annual_fees, "field 'tv_annual_fees'", TextView.class);
        educationFragment.ll_annual_fees = Utils.findRequiredViewAsType(view, R.id.ll_annual_fees, "field 'll_annual_fees'", LinearLayout.class);
        educationFragment.edt_annual_fees = Utils.findRequiredViewAsType(view, R.id.edt_annual_fees, "field 'edt_annual_fees'", EditText.class);
        educationFragment.tv_compitive_exam_que = Utils.findRequiredViewAsType(view, R.id.tv_compitive_exam_que, "field 'tv_compitive_exam_que'", TextView.class);
        educationFragment.rg_compitive_exam_que = Utils.findRequiredViewAsType(view, R.id.rg_compitive_exam_que, "field 'rg_compitive_exam_que'", RadioGroup.class);
        educationFragment.rb_compititve_yes = Utils.findRequiredViewAsType(view, R.id.rb_compititve_yes, "field 'rb_compititve_yes'", RadioButton.class);
        educationFragment.rb_compititve_no = Utils.findRequiredViewAsType(view, R.id.rb_compititve_no, "field 'rb_compititve_no'", RadioButton.class);
        educationFragment.tv_compitive_exam = Utils.findRequiredViewAsType(view, R.id.tv_compitive_exam, "field 'tv_compitive_exam'", TextView.class);
        educationFragment.sp_compitive_exams = Utils.findRequiredViewAsType(view, R.id.sp_compitive_exams, "field 'sp_compitive_exams'", SearchableSpinner.class);
        educationFragment.tv_govt_exams = Utils.findRequiredViewAsType(view, R.id.tv_govt_exams, "field 'tv_govt_exams'", TextView.class);
        educationFragment.sp_govt_schems = Utils.findRequiredViewAsType(view, R.id.sp_govt_schems, "field 'sp_govt_schems'", SearchableSpinner.class);
        educationFragment.tv_foreingn_loan = Utils.findRequiredViewAsType(view, R.id.tv_foreingn_loan, "field 'tv_foreingn_loan'", TextView.class);
        educationFragment.rg_foreign_loan = Utils.findRequiredViewAsType(view, R.id.rg_foreign_loan, "field 'rg_foreign_loan'", RadioGroup.class);
        educationFragment.rb_foreign_loan_yes = Utils.findRequiredViewAsType(view, R.id.rb_foreign_loan_yes, "field 'rb_foreign_loan_yes'", RadioButton.class);
        // Looked up so a missing view still fails, but not kept on the fragment
        Utils.findRequiredViewAsType(view, R.id.rb_foreign_loan_no, "field 'rb_foreign_loan_no'", RadioButton.class);
        educationFragment.tv_certificaton_courses_que = Utils.findRequiredViewAsType(view, R.id.tv_certificaton_courses_que, "field 'tv_certificaton_courses_que'", TextView.class);
        educationFragment.rg_certified_course = Utils.findRequiredViewAsType(view, R.id.rg_certified_course, "field 'rg_certified_course'", RadioGroup.class);
        educationFragment.rb_certified_course_yes = Utils.findRequiredViewAsType(view, R.id.rb_certified_course_yes, "field 'rb_certified_course_yes'", RadioButton.class);
        educationFragment.rb_certified__course_no = Utils.findRequiredViewAsType(view, R.id.rb_certified__course_no, "field 'rb_certified__course_no'", RadioButton.class);
        educationFragment.tv_certificaton_courses = Utils.findRequiredViewAsType(view, R.id.tv_certificaton_courses, "field 'tv_certificaton_courses'", TextView.class);
        educationFragment.sp_certification_cources = Utils.findRequiredViewAsType(view, R.id.sp_certification_cources, "field 'sp_certification_cources'", SearchableSpinner.class);
        educationFragment.tv_other_university = Utils.findRequiredViewAsType(view, R.id.tv_other_university, "field 'tv_other_university'", TextView.class);
        educationFragment.edt_other_university = Utils.findRequiredViewAsType(view, R.id.edt_other_university, "field 'edt_other_university'", EditText.class);
        // card_submit must exist but is not kept as a field, so unbind() has nothing of its own to
        // clear. DebouncingOnClickListener drops a repeat click that arrives while one is still
        // being handled, which helps keep a double tap from sending two saves. The anonymous
        // listener captures educationFragment directly rather than reading bound.
        Utils.findRequiredView(view, R.id.card_submit, "method 'saveEducation'").setOnClickListener(new DebouncingOnClickListener() {
            // Runs in three phases: checks, copying answers into educationFragment.education, then
            // sending the request. A failed check returns before the second phase, so education is
            // left as it was.
            @Override
            public void doClick(View v) {
                // Validate the form, showing the first problem found
                boolean isValid = false;
                // getCheckedRadioButtonId() returns -1 when no button in the group is checked,
                // which is how every unanswered radio question is detected here.
                if (educationFragment.rg_literate.getCheckedRadioButtonId() == -1) {
                    educationFragment.rg_literate.requestFocus();
                    // Spinner and radio problems are reported with a short Toast on the fragment's
                    // activity. Empty text boxes further down get an inline setError instead.
                    Toast.makeText(educationFragment.activity, R.string.str_literate_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_literate.getCheckedRadioButtonId() == R.id.rb_no) {
                    // Every other field is hidden for a non-literate answer, so none is checked
                    isValid = true;
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == -1 && educationFragment.rg_literate.getCheckedRadioButtonId() == R.id.rb_yes) {
                    educationFragment.rg_study_continue.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_study_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && educationFragment.sp_main_edu.getSelectedItemPosition() == 0) {
                    educationFragment.sp_main_edu.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_current_study_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_no && educationFragment.sp_main_edu.getSelectedItemPosition() == 0) {
                    educationFragment.sp_main_edu.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_last_edu_qualificaion_, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.sp_main_edu.getSelectedItemPosition() > 0 && educationFragment.sp_main_category.getSelectedItemPosition() == 0) {
                    educationFragment.sp_main_category.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_main_category_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.sp_main_edu.getSelectedItemPosition() > 1 && educationFragment.sp_main_category.getSelectedItemPosition() > 1 && educationFragment.sp_sub_category.getSelectedItemPosition() == 0) {
                    educationFragment.sp_sub_category.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_sub_category_validation, Toast.LENGTH_SHORT).show();
                } else if (EditTextUtils.getTextLength(educationFragment.edt_collage) == 0) {
                    educationFragment.edt_collage.requestFocus();
                    educationFragment.edt_collage.setError(educationFragment.getString(R.string.str_fill_this));
                } else if (educationFragment.sp_main_edu.getSelectedItemPosition() == 1 && educationFragment.sp_board_name.getSelectedItemPosition() == 0) {
                    educationFragment.sp_board_name.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_board_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.sp_main_edu.getSelectedItemPosition() > 1 && educationFragment.sp_university.getSelectedItemPosition() == 0) {
                    educationFragment.sp_university.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_university_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.sp_main_edu.getSelectedItemPosition() > 1 && educationFragment.getUniversities().get(educationFragment.sp_university.getSelectedItemPosition()).id.equalsIgnoreCase("1") && EditTextUtils.getTextLength(educationFragment.edt_other_university) == 0) {
                    educationFragment.edt_other_university.requestFocus();
                    educationFragment.edt_other_university.setError(educationFragment.getString(R.string.str_fill_this));
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && educationFragment.sp_medium.getSelectedItemPosition() == 0) {
                    educationFragment.sp_medium.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_medium_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && educationFragment.getMediums().get(educationFragment.sp_medium.getSelectedItemPosition()).value.equalsIgnoreCase("other") && EditTextUtils.getTextLength(educationFragment.edt_other_medium) == 0) {
                    educationFragment.edt_other_medium.requestFocus();
                    educationFragment.edt_other_medium.setError(educationFragment.getString(R.string.str_fill_this));
                } else if (educationFragment.sp_enroll_year.getSelectedItemPosition() == 0) {
                    educationFragment.sp_enroll_year.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_enroll_year_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.sp_completion_year.getSelectedItemPosition() == 0 || educationFragment.sp_completion_year.getSelectedItemPosition() == 0) {
                    educationFragment.sp_completion_year.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_completion_valition, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && educationFragment.rg_job_type.getCheckedRadioButtonId() == -1) {
                    educationFragment.rg_job_type.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_study_type_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && educationFragment.sp_family_income.getSelectedItemPosition() == 0) {
                    educationFragment.sp_family_income.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_family_income_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && educationFragment.sp_type.getSelectedItemPosition() == 0) {
                    educationFragment.sp_type.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.school_type_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && EditTextUtils.getTextLength(educationFragment.edt_annual_fees) == 0) {
                    educationFragment.edt_annual_fees.requestFocus();
                    educationFragment.edt_annual_fees.setError(educationFragment.getString(R.string.str_fill_this));
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && educationFragment.rg_compitive_exam_que.getCheckedRadioButtonId() == -1) {
                    educationFragment.rg_compitive_exam_que.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_compititve_exam_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && educationFragment.rg_foreign_loan.getCheckedRadioButtonId() == -1) {
                    educationFragment.rg_foreign_loan.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_foregn_loan_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && educationFragment.rg_certified_course.getCheckedRadioButtonId() == -1) {
                    educationFragment.rg_certified_course.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_certified_cources_validation, Toast.LENGTH_SHORT).show();
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes && educationFragment.rg_certified_course.getCheckedRadioButtonId() == R.id.rb_certified_course_yes && educationFragment.sp_certification_cources.getSelectedItemPosition() == 0) {
                    educationFragment.sp_certification_cources.requestFocus();
                    Toast.makeText(educationFragment.activity, R.string.str_certified_couse_selection_validation, Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when no check above matched.
                    isValid = true;
                }
                if (!isValid) {
                    return;
                }
                // Not literate: is_literate becomes "No" and every other answer is blanked, so
                // values from an earlier save do not go out with this request.
                if (educationFragment.rg_literate.getCheckedRadioButtonId() == R.id.rb_no) {
                    educationFragment.education.is_literate = "No";
                    educationFragment.education.is_study_countinue = "";
                    educationFragment.education.main_category_id = "";
                    educationFragment.education.sub_category_id = "";
                    educationFragment.education.degree_id = "";
                    educationFragment.education.collage_name = "";
                    educationFragment.education.university_id = "";
                    educationFragment.education.university_board_other = "";
                    educationFragment.education.enroll_year = "";
                    educationFragment.education.completion_year = "";
                    educationFragment.education.board_id = "";
                    educationFragment.education.medium_id = "";
                    educationFragment.education.other_medium_name = "";
                    educationFragment.education.type_of_school_id = "";
                    educationFragment.education.is_part_time = "";
                    educationFragment.education.family_income = "";
                    educationFragment.education.fees_detail = "";
                    educationFragment.education.is_compititve_exam = "";
                    educationFragment.education.competitive_exam = "";
                    educationFragment.education.govt_scheme = "";
                    educationFragment.education.annual_fees = "";
                    educationFragment.education.is_foregn_study = "";
                    educationFragment.education.is_certified_course = "";
                    educationFragment.education.certified_course_name = "";
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes) {
                    // The three linked spinners index lists one step down from their names.
                    // sp_main_edu indexes getMainCategories(), sp_main_category indexes the sub
                    // categories databaseHelper returns for that main category id, and
                    // sp_sub_category indexes the degrees for the chosen sub category. Each
                    // position must match the list its spinner was filled from, including the
                    // entry at 0.
                    educationFragment.education.main_category_id = educationFragment.getMainCategories().get(educationFragment.sp_main_edu.getSelectedItemPosition()).id;
                    educationFragment.education.sub_category_id = educationFragment.databaseHelper.getEducationSubCategories(educationFragment.education.main_category_id).get(educationFragment.sp_main_category.getSelectedItemPosition()).id;
                    // A degree is read only on the university path. The board path stores an empty
                    // degree_id.
                    if (educationFragment.sp_main_edu.getSelectedItemPosition() > 1) {
                        educationFragment.education.degree_id = educationFragment.databaseHelper.getDegrees(educationFragment.education.sub_category_id).get(educationFragment.sp_sub_category.getSelectedItemPosition()).id;
                    } else {
                        educationFragment.education.degree_id = "";
                    }
                    educationFragment.education.collage_name = EditTextUtils.getText(educationFragment.edt_collage);
                    // The university path stores university_id and blanks board_id. The text for
                    // another university is kept only when the chosen id is "1", ignoring case,
                    // and is blanked otherwise.
                    if (educationFragment.sp_main_edu.getSelectedItemPosition() > 1) {
                        educationFragment.education.board_id = "";
                        educationFragment.education.university_id = educationFragment.getUniversities().get(educationFragment.sp_university.getSelectedItemPosition()).id;
                        if (educationFragment.education.university_id.equalsIgnoreCase("1")) {
                            educationFragment.education.university_board_other = EditTextUtils.getText(educationFragment.edt_other_university);
                        } else {
                            educationFragment.education.university_board_other = "";
                        }
                    } else {
                        // The board path stores board_id from the board spinner and blanks the
                        // university answers.
                        educationFragment.education.university_id = "";
                        educationFragment.education.university_board_other = "";
                        educationFragment.education.board_id = educationFragment.getBoards().get(educationFragment.sp_board_name.getSelectedItemPosition()).id;
                    }
                    // Each year spinner indexes the list it was filled from, so a position maps
                    // straight to a year string.
                    educationFragment.education.enroll_year = educationFragment.getEnrollYears().get(educationFragment.sp_enroll_year.getSelectedItemPosition());
                    educationFragment.education.completion_year = educationFragment.getCompletionYears().get(educationFragment.sp_completion_year.getSelectedItemPosition());
                    // other_medium_name is kept only when medium_id equals "Other", ignoring case,
                    // and is blanked for any other id.
                    educationFragment.education.medium_id = educationFragment.getMediums().get(educationFragment.sp_medium.getSelectedItemPosition()).id;
                    if (educationFragment.education.medium_id.equalsIgnoreCase("Other")) {
                        educationFragment.education.other_medium_name = EditTextUtils.getText(educationFragment.edt_other_medium);
                    } else {
                        educationFragment.education.other_medium_name = "";
                    }
                    // School type and family income ids come from their getters' lists, indexed by
                    // spinner position. Position 0 was rejected for both during the checks.
                    educationFragment.education.type_of_school_id = educationFragment.getSchoolTypes().get(educationFragment.sp_type.getSelectedItemPosition()).id;
                    educationFragment.education.family_income = educationFragment.getFamilyIncomes().get(educationFragment.sp_family_income.getSelectedItemPosition()).id;
                    // fees_detail and annual_fees, set below, both take the text of
                    // edt_annual_fees.
                    educationFragment.education.fees_detail = EditTextUtils.getText(educationFragment.edt_annual_fees);
                    // The exam name is read only when education.is_compititve_exam already holds
                    // "Yes" and the spinner is past 0. rg_compitive_exam_que is not read in this
                    // handler, and the exam is blanked otherwise.
                    if (educationFragment.education.is_compititve_exam.equalsIgnoreCase("Yes") && educationFragment.sp_compitive_exams.getSelectedItemPosition() != 0) {
                        // competitiveExams is read as a field rather than through a getter and is
                        // indexed by the spinner position.
                        educationFragment.education.competitive_exam = educationFragment.competitiveExams.get(educationFragment.sp_compitive_exams.getSelectedItemPosition()).competetive_exam;
                    } else {
                        educationFragment.education.competitive_exam = "";
                    }
                    // Same rule as the exam above: the course name needs
                    // education.is_certified_course to already read "Yes" and a spinner position
                    // past 0.
                    if (educationFragment.education.is_certified_course.equalsIgnoreCase("Yes") && educationFragment.sp_certification_cources.getSelectedItemPosition() != 0) {
                        educationFragment.education.certified_course_name = educationFragment.getCertificateCourses().get(educationFragment.sp_certification_cources.getSelectedItemPosition()).name;
                    } else {
                        educationFragment.education.certified_course_name = "";
                    }
                    // Position 0 of the scheme spinner stores an empty scheme. Any other position
                    // indexes govtCourses and takes its scheme text.
                    educationFragment.education.govt_scheme = educationFragment.sp_govt_schems.getSelectedItemPosition() == 0 ? "" : educationFragment.govtCourses.get(educationFragment.sp_govt_schems.getSelectedItemPosition()).scheme;
                    educationFragment.education.annual_fees = EditTextUtils.getText(educationFragment.edt_annual_fees);
                } else if (educationFragment.rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_no) {
                    educationFragment.education.main_category_id = educationFragment.getMainCategories().get(educationFragment.sp_main_edu.getSelectedItemPosition()).id;
                    educationFragment.education.sub_category_id = educationFragment.databaseHelper.getEducationSubCategories(educationFragment.education.main_category_id).get(educationFragment.sp_main_category.getSelectedItemPosition()).id;
                    if (educationFragment.sp_main_edu.getSelectedItemPosition() > 1) {
                        educationFragment.education.degree_id = educationFragment.databaseHelper.getDegrees(educationFragment.education.sub_category_id).get(educationFragment.sp_sub_category.getSelectedItemPosition()).id;
                    } else {
                        educationFragment.education.degree_id = "";
                    }
                    educationFragment.education.collage_name = EditTextUtils.getText(educationFragment.edt_collage);
                    if (educationFragment.sp_main_edu.getSelectedItemPosition() > 1) {
                        educationFragment.education.board_id = "";
                        educationFragment.education.university_id = educationFragment.getUniversities().get(educationFragment.sp_university.getSelectedItemPosition()).id;
                        if (educationFragment.education.university_id.equalsIgnoreCase("1")) {
                            educationFragment.education.university_board_other = EditTextUtils.getText(educationFragment.edt_other_university);
                        } else {
                            educationFragment.education.university_board_other = "";
                        }
                    } else {
                        educationFragment.education.university_id = "";
                        educationFragment.education.university_board_other = "";
                        educationFragment.education.board_id = educationFragment.getBoards().get(educationFragment.sp_board_name.getSelectedItemPosition()).id;
                    }
                    educationFragment.education.enroll_year = educationFragment.getEnrollYears().get(educationFragment.sp_enroll_year.getSelectedItemPosition());
                    educationFragment.education.completion_year = educationFragment.getCompletionYears().get(educationFragment.sp_completion_year.getSelectedItemPosition());
                    // Each study-only answer is cleared so that values from an earlier
                    // still-studying save are not sent again.
                    educationFragment.education.medium_id = "";
                    educationFragment.education.other_medium_name = "";
                    educationFragment.education.type_of_school_id = "";
                    educationFragment.education.is_part_time = "";
                    educationFragment.education.family_income = "";
                    educationFragment.education.fees_detail = "";
                    educationFragment.education.is_compititve_exam = "";
                    educationFragment.education.competitive_exam = "";
                    educationFragment.education.govt_scheme = "";
                    educationFragment.education.annual_fees = "";
                    educationFragment.education.is_foregn_study = "";
                    educationFragment.education.is_certified_course = "";
                    educationFragment.education.certified_course_name = "";
                }
                // Keys follow the education field names one to one, plus family_no and person_id.
                // org.json removes a key whose value is null, so an education field left null is
                // omitted from the request instead of being sent empty.
                JSONObject jSONObject = new JSONObject();
                try {
                    // id is sent as education already holds it; nothing in this handler changes
                    // it.
                    jSONObject.put("id", educationFragment.education.id);
                    // family_no is read from the LoginHelper singleton at the moment of sending.
                    jSONObject.put("family_no", LoginHelper.getInstance().getFaminiID());
                    // TextUtils.isEmpty is true for both null and "", so a missing personId goes
                    // out as an empty string.
                    jSONObject.put("person_id", !TextUtils.isEmpty(educationFragment.personId) ? educationFragment.personId : "");
                    jSONObject.put("is_literate", educationFragment.education.is_literate);
                    jSONObject.put("is_study_countinue", educationFragment.education.is_study_countinue);
                    jSONObject.put("main_category_id", educationFragment.education.main_category_id);
                    jSONObject.put("sub_category_id", educationFragment.education.sub_category_id);
                    jSONObject.put("degree_id", educationFragment.education.degree_id);
                    jSONObject.put("collage_name", educationFragment.education.collage_name);
                    jSONObject.put("university_id", educationFragment.education.university_id);
                    jSONObject.put("university_board_other", educationFragment.education.university_board_other);
                    jSONObject.put("enroll_year", educationFragment.education.enroll_year);
                    jSONObject.put("completion_year", educationFragment.education.completion_year);
                    jSONObject.put("board_id", educationFragment.education.board_id);
                    jSONObject.put("medium_id", educationFragment.education.medium_id);
                    jSONObject.put("other_medium_name", educationFragment.education.other_medium_name);
                    jSONObject.put("type_of_school_id", educationFragment.education.type_of_school_id);
                    jSONObject.put("is_part_time", educationFragment.education.is_part_time);
                    jSONObject.put("family_income", educationFragment.education.family_income);
                    jSONObject.put("is_compititve_exam", educationFragment.education.is_compititve_exam);
                    jSONObject.put("competitive_exam", educationFragment.education.competitive_exam);
                    jSONObject.put("govt_scheme", educationFragment.education.govt_scheme);
                    jSONObject.put("is_foregn_study", educationFragment.education.is_foregn_study);
                    jSONObject.put("is_certified_course", educationFragment.education.is_certified_course);
                    jSONObject.put("certified_course_name", educationFragment.education.certified_course_name);
                    jSONObject.put("annual_fees", educationFragment.education.annual_fees);
                    // Sent only after every put above succeeds, since it sits in the same try. The
                    // fragment itself is handed to ApiCaller together with its activity and
                    // ApiEndpoint.saveeducationdetail.
                    ApiCaller.getInstance().request(educationFragment.activity, 1, "save_education_details.php", jSONObject, educationFragment, ApiEndpoint.saveeducationdetail, true, true, "Loading...");
                } catch (JSONException e) {
                    // A JSONException skips the request. The user gets no message, only the stack
                    // trace in the log.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void unbind() {
        bound.tv_is_literate = null;
        bound.rg_literate = null;
        bound.rb_yes = null;
        bound.rb_no = null;
        bound.is_study_continue = null;
        bound.rg_study_continue = null;
        bound.rb_study_continue_yes = null;
        bound.rb_study_continue_no = null;
        bound.tv_lable_education = null;
        bound.sp_main_edu = null;
        bound.tv_main_category = null;
        bound.sp_main_category = null;
        bound.tv_sub_category = null;
        bound.sp_sub_category = null;
        bound.tv_collage = null;
        bound.edt_collage = null;
        bound.tv_university = null;
        bound.sp_university = null;
        bound.tv_board_name = null;
        bound.sp_board_name = null;
        bound.tv_type = null;
        bound.sp_type = null;
        bound.tv_medium = null;
        bound.sp_medium = null;
        bound.tv_other_medium = null;
        bound.edt_other_medium = null;
        bound.tv_enroll_year = null;
        bound.sp_enroll_year = null;
        bound.tv_completion_year = null;
        bound.sp_completion_year = null;
        bound.tv_study_continue = null;
        bound.rg_job_type = null;
        bound.rb_part_time = null;
        bound.rb_full = null;
        bound.tv_family_income = null;
        bound.ll_family_income = null;
        bound.sp_family_income = null;
        bound.tv_annual_fees = null;
        bound.ll_annual_fees = null;
        bound.edt_annual_fees = null;
        bound.tv_compitive_exam_que = null;
        bound.rg_compitive_exam_que = null;
        bound.rb_compititve_yes = null;
        bound.rb_compititve_no = null;
        bound.tv_compitive_exam = null;
        bound.sp_compitive_exams = null;
        bound.tv_govt_exams = null;
        bound.sp_govt_schems = null;
        bound.tv_foreingn_loan = null;
        bound.rg_foreign_loan = null;
        bound.rb_foreign_loan_yes = null;
        bound.tv_certificaton_courses_que = null;
        bound.rg_certified_course = null;
        bound.rb_certified_course_yes = null;
        bound.rb_certified__course_no = null;
        bound.tv_certificaton_courses = null;
        bound.sp_certification_cources = null;
        bound.tv_other_university = null;
        bound.edt_other_university = null;
        // Cleared last because every assignment above reads it.
        bound = null;
    }
}
