/*
 * Exercises the education form under Robolectric with real spinner selection, against the stub
 * backend. Before each test a newly registered member is logged in; open then builds a fresh
 * MainFormActivity around an EducationFragment carrying an Education and the member's persion_id,
 * and waits until the form's category data has loaded. submit taps save and waits for the progress
 * dialog to close, and fetch reads the stored record back through ApiCaller. Together they let
 * tests save answers, reload them, and check visibility, list contents, the order of validation
 * messages and the SQLite tables seeded from assets.
 */
package com.garnotra.kadvaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.fragment.EducationFragment;
import com.garnotra.kadvaapp.helper.LoginHelper;
import com.garnotra.kadvaapp.model.Education;
import com.garnotra.kadvaapp.model.Login;

import java.util.Collections;

import app.network.ApiCallback;
import app.network.ApiCaller;
import app.network.ApiEndpoint;
import app.ui.dialog.MasterDatabaseHelper;
import app.ui.dialog.ProgressDialogManager;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J11: the education form, opened for a member the way the member menu opens it. */
public class EducationTest extends BackendTestBase {

    /**
     * Replaced by every open call; fetch passes it to ApiCaller as the context, so open must run
     * before fetch.
     */
    private MainFormActivity activity;
    /**
     * Set in logIn from the registration reply; both open and fetch send it as persion_id.
     */
    private String personId;

    /**
     * A family registered at the stub backend and its member logged in. Spinners report a selection
     * from their next layout, as on a device (not from setSelection itself).
     */
    @Before
    public void logIn() throws Exception {
        // Set before any spinner is built in the test and cleared in spinnersAsBefore, so other
        // test classes keep the default spinner behaviour.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Registration is posted straight to the stub backend; its data object is reparsed as
        // org.json so persion_id and famiy_no can be read as strings.
        JSONObject data = new JSONObject(post("registration.php", "{\"name\":\"Ravi\",\"surname\":\"Patel\",\"password\":\"secret\"}")
                .getAsJsonObject("data").toString());
        personId = data.getString("persion_id");
        Login login = new Login();
        login.famiy_no = data.getString("famiy_no");
        LoginHelper.getInstance().doLogin(login);
    }

    @After
    public void spinnersAsBefore() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** As the member menu does with the fetched (or, when none, an empty) Education. */
    private EducationFragment open(Education education) {
        EducationFragment form = new EducationFragment();
        Bundle args = new Bundle();
        // An empty Education leaves every answer unset; a fetched one makes the form restore the
        // saved answers.
        args.putSerializable("education", education);
        args.putString("persion_id", personId);
        form.setArguments(args);
        // Each open builds a new activity, so a reopened form starts from fresh views instead of
        // the previous fragment's state.
        activity = Robolectric.buildActivity(MainFormActivity.class).setup().get();
        activity.showFragment(form);
        // The test waits until the form has set mainCategoryJson before it touches any spinner.
        waitFor(() -> form.mainCategoryJson != null);
        return form;
    }

    private static void pick(Spinner spinner, int position) {
        // With real spinner selection the choice is reported at the next layout pass, not by
        // setSelection; settle runs that pass.
        spinner.setSelection(position);
        settle();
    }

    private Education fetch() {
        Education[] got = new Education[1];
        JSONObject body = new JSONObject(Collections.singletonMap("persion_id", personId));
        // The reply is delivered through the main looper, so waitFor below has to keep idling it;
        // onSuccess gets it already converted to an Education.
        ApiCaller.getInstance().request(activity, 1, "get_education_details.php", body, new ApiCallback() {
            @Override
            public void onSuccess(ApiEndpoint e, Object obj, String s, String o, String d) {
                got[0] = (Education) obj;
            }

            @Override
            public void onFailure(String msg, String o, ApiEndpoint e) {
                // A failure ends the test at once rather than leaving waitFor to run out its 20
                // seconds.
                throw new AssertionError(msg);
            }
        }, ApiEndpoint.get_education_details, false, false, "");
        waitFor(() -> got[0] != null);
        return got[0];
    }

    private static void submit(EducationFragment form) {
        ShadowToast.reset();
        PersonalTest.tap(form.getView().findViewById(R.id.card_submit));
        // A save that goes to the backend finishes when the progress dialog closes; if validation
        // stops it before any dialog is shown, the condition already holds.
        waitFor(() -> !ProgressDialogManager.getInstance().isShowing());
    }

    /** Submits and expects the save stopped with this toast. */
    private static void stops(EducationFragment form, String toast) {
        submit(form);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Submits and expects the save stopped with "Please fill this" on this field. */
    private static void stops(EducationFragment form, EditText field) {
        submit(form);
        // The field's resource name is the assertion message, so a failure names the field; the
        // null toast confirms the stop came from the field error alone.
        assertEquals(field.getResources().getResourceEntryName(field.getId()), "Please fill this", String.valueOf(field.getError()));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static void assertShown(boolean shown, View... views) {
        for (View v : views) {
            // isShown is false when the view or any ancestor is hidden, so a field inside a hidden
            // section counts as not shown.
            assertEquals(v.getResources().getResourceEntryName(v.getId()), shown, v.isShown());
        }
    }

    private static int count(MasterDatabaseHelper db, String table) {
        // The row count of a full SELECT gives the table size; try-with-resources closes the
        // cursor.
        try (android.database.Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM " + table, null)) {
            return c.getCount();
        }
    }

    @Test
    public void studentFillsFormSubmitsAndNextFetchReturnsIt() {
        EducationFragment form = open(new Education());
        PersonalTest.tap(form.rb_yes);
        PersonalTest.tap(form.rb_study_continue_yes);
        pick(form.sp_main_edu, 3);            // Graduate
        pick(form.sp_main_category, 2);       // Science
        pick(form.sp_sub_category, 1);        // B.Sc.
        form.edt_collage.setText("M G Science College");
        pick(form.sp_university, 2);          // Gujarat University
        pick(form.sp_type, 3);                // Private
        pick(form.sp_medium, 2);              // English
        // Year positions are found by looking the year text up in the form's own lists, so the
        // test holds whatever year the lists start from.
        pick(form.sp_enroll_year, form.getEnrollYears().indexOf("2023"));
        pick(form.sp_completion_year, form.getCompletionYears().indexOf("2026"));
        PersonalTest.tap(form.rb_full);
        pick(form.sp_family_income, 2);
        form.edt_annual_fees.setText("45000");
        PersonalTest.tap(form.rb_compititve_yes);
        pick(form.sp_compitive_exams, 1);     // GATE
        // The foreign loan No button is looked up by id, as the form exposes no field for it.
        PersonalTest.tap(form.getView().findViewById(R.id.rb_foreign_loan_no));
        PersonalTest.tap(form.rb_certified_course_yes);
        pick(form.sp_certification_cources, 2);
        pick(form.sp_govt_schems, 1);
        submit(form);

        Education saved = fetch();
        assertEquals("Yes", saved.is_literate);
        assertEquals("Yes", saved.is_study_countinue);
        // The three ids are joined so one assertion checks them all; they are the ids behind the
        // picks above.
        assertEquals("3/302/8", saved.main_category_id + "/" + saved.sub_category_id + "/" + saved.degree_id);
        assertEquals("M G Science College", saved.collage_name);
        assertEquals("2/3/2", saved.university_id + "/" + saved.type_of_school_id + "/" + saved.medium_id);
        assertEquals("2023-2026", saved.enroll_year + "-" + saved.completion_year);
        // rb_full was tapped, and is_part_time comes back "No".
        assertEquals("No/2/45000", saved.is_part_time + "/" + saved.family_income + "/" + saved.annual_fees);
        assertEquals("GATE", saved.competitive_exam);
        assertEquals("No", saved.is_foregn_study);
        assertEquals("Tally accounting", saved.certified_course_name);
        assertEquals("MYSY scholarship", saved.govt_scheme);

        // Opened again with what the fetch returned: the answers are back, and saving them again goes through.
        form = open(saved);
        assertTrue(form.rb_study_continue_yes.isChecked());
        // Saved ids are mapped back to list entries on restore, checked here through the shown
        // text.
        assertEquals("B.Sc.", form.sp_sub_category.getSelectedItem().toString());
        assertEquals("MYSY scholarship", form.sp_govt_schems.getSelectedItem().toString());
        form.edt_annual_fees.setText("50000");
        submit(form);
        // No toast means validation let the resaved answers through.
        assertNull(ShadowToast.getTextOfLatestToast());
        saved = fetch();
        assertEquals("50000/No", saved.annual_fees + "/" + saved.is_foregn_study);

        // Switched to school: its board is saved, and the university no longer is.
        form = open(saved);
        // Switching main education to school hides the university and asks for a board.
        pick(form.sp_main_edu, 1);
        pick(form.sp_main_category, 4);
        pick(form.sp_board_name, 2);
        submit(form);
        saved = fetch();
        // The empty last part shows university_id was cleared once school was chosen.
        assertEquals("104/2/", saved.sub_category_id + "/" + saved.board_id + "/" + saved.university_id);
    }

    @Test
    public void nonLiterateMemberIsSavedAndRestoredAsNo() {
        EducationFragment form = open(new Education());
        PersonalTest.tap(form.rb_no);
        submit(form);
        Education saved = fetch();
        assertEquals("No", saved.is_literate);
        // The three fields are joined to prove that each came back empty when the member is saved
        // as non-literate.
        assertEquals("", saved.collage_name + saved.main_category_id + saved.enroll_year);

        form = open(saved);
        assertTrue(form.rb_no.isChecked());
        // Restored as No, the study question and every education field stay hidden.
        assertShown(false, form.rg_study_continue, form.sp_main_edu, form.edt_collage, form.sp_enroll_year);
    }

    @Test
    public void literacyAndStudyAnswersShowAndHideFields() {
        EducationFragment form = open(new Education());
        assertShown(true, form.rg_literate);
        assertShown(false, form.rg_study_continue, form.sp_main_edu, form.sp_medium, form.sp_enroll_year);

        PersonalTest.tap(form.rb_yes);
        assertShown(true, form.is_study_continue, form.rg_study_continue);
        assertShown(false, form.sp_main_edu, form.sp_enroll_year);

        PersonalTest.tap(form.rb_study_continue_no);
        // Answering No to continued study relabels the section for past education and hides every
        // question about current study.
        assertEquals("Last education", form.tv_lable_education.getText().toString());
        assertShown(true, form.sp_main_edu, form.sp_enroll_year, form.sp_completion_year, form.edt_collage);
        assertShown(false, form.sp_type, form.sp_medium, form.sp_family_income, form.rg_job_type, form.edt_annual_fees,
                form.rg_compitive_exam_que, form.rg_foreign_loan, form.rg_certified_course, form.sp_govt_schems);

        PersonalTest.tap(form.rb_study_continue_yes);
        assertEquals("Current education", form.tv_lable_education.getText().toString());
        assertShown(true, form.sp_main_edu, form.sp_enroll_year, form.sp_type, form.sp_medium, form.sp_family_income,
                form.rg_job_type, form.edt_annual_fees, form.rg_compitive_exam_que, form.rg_foreign_loan,
                form.rg_certified_course, form.sp_govt_schems);
        pick(form.sp_main_edu, 2);
        // The picked position is kept as main_category_id in the form's Education: position 2
        // gives "2".
        assertEquals("2", form.education.main_category_id);

        PersonalTest.tap(form.rb_no);
        assertShown(false, form.rg_study_continue, form.sp_main_edu, form.edt_collage, form.sp_medium,
                form.sp_family_income, form.edt_annual_fees, form.rg_compitive_exam_que, form.sp_govt_schems);
        assertEquals("No", form.education.is_literate);
        // Switching literacy to No blanks both the study answer and the main education already
        // picked.
        assertEquals("", form.education.is_study_countinue + form.education.main_category_id);

        // Yes again: the blanked study answer is asked afresh, and answering it shows the fields.
        PersonalTest.tap(form.rb_yes);
        PersonalTest.tap(form.rb_study_continue_yes);
        assertShown(true, form.sp_main_edu, form.sp_medium);
    }

    @Test
    public void mainEducationChoosesBoardOrUniversityAndTheLists() {
        EducationFragment form = open(new Education());
        PersonalTest.tap(form.rb_yes);
        PersonalTest.tap(form.rb_study_continue_yes);

        pick(form.sp_main_edu, 1);            // School: school name, board, standards, no degree
        assertEquals("School name", form.tv_collage.getText().toString());
        assertShown(true, form.sp_board_name, form.sp_main_category);
        assertShown(false, form.sp_university, form.sp_sub_category);
        // For school, the category spinner holds 5 entries, the --select-- placeholder included.
        assertEquals(5, form.sp_main_category.getCount());

        pick(form.sp_main_edu, 3);            // Graduate: college name, university, degrees of the stream
        assertEquals("College name", form.tv_collage.getText().toString());
        assertShown(true, form.sp_university);
        assertShown(false, form.sp_board_name, form.edt_other_university);
        pick(form.sp_main_category, 3);       // Commerce
        assertShown(true, form.sp_sub_category);
        // The list holds only the degrees of the picked stream, after the placeholder.
        assertEquals("[--select--, B.Com, BBA]", items(form.sp_sub_category));
        pick(form.sp_university, 1);          // Other
        assertShown(true, form.edt_other_university);
        pick(form.sp_medium, 4);              // Other
        assertShown(true, form.edt_other_medium);

        PersonalTest.tap(form.rb_compititve_yes);
        assertEquals("[--select--, GATE, UPSC Civil Services, GPSC, CAT]", items(form.sp_compitive_exams));
        PersonalTest.tap(form.rb_compititve_no);
        assertShown(false, form.sp_compitive_exams);
        PersonalTest.tap(form.rb_certified_course_yes);
        assertShown(true, form.sp_certification_cources);
        assertEquals(7, form.sp_certification_cources.getCount());
        PersonalTest.tap(form.rb_certified__course_no);
        assertShown(false, form.sp_certification_cources);

        // Before a family income is picked, the scheme list holds only Not Available.
        assertEquals("[Not Available]", items(form.sp_govt_schems));
        pick(form.sp_family_income, 1);       // schemes of Graduate and this income
        // Picking an income fills the list with the schemes for this education and this income.
        assertEquals("[--select--, MYSY scholarship, Free hostel assistance]", items(form.sp_govt_schems));
        pick(form.sp_main_edu, 5);            // Doctorate: no exam in the list
        PersonalTest.tap(form.rb_compititve_yes);
        assertEquals("[Not Available]", items(form.sp_compitive_exams));
        assertEquals("[--select--, SHODH research scholarship]", items(form.sp_govt_schems));
    }

    private static String items(Spinner spinner) {
        // Lists every entry, including the placeholder at position 0, in bracketed comma-separated
        // form, so a whole list is compared as one string.
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < spinner.getCount(); i++) {
            sb.append(i > 0 ? ", " : "").append(spinner.getItemAtPosition(i));
        }
        return sb.append("]").toString();
    }

    @Test
    public void eachMissingFieldStopsTheSaveWithItsMessage() {
        EducationFragment form = open(new Education());
        // Each step answers only the question just named, so the sequence fixes the order in which
        // the form validates.
        stops(form, "Please select literacy");
        PersonalTest.tap(form.rb_yes);
        stops(form, "Please select study");
        PersonalTest.tap(form.rb_study_continue_no);
        stops(form, "Last education qualification");
        PersonalTest.tap(form.rb_study_continue_yes);
        stops(form, "Please select current study");
        pick(form.sp_main_edu, 3);
        stops(form, "Please select main education");
        pick(form.sp_main_category, 2);
        stops(form, "Please select sub category");
        pick(form.sp_sub_category, 1);
        stops(form, form.edt_collage);
        form.edt_collage.setText("L D College");
        stops(form, "Please select university");
        pick(form.sp_university, 1);          // Other
        stops(form, form.edt_other_university);
        form.edt_other_university.setText("Nirma University");
        stops(form, "Please select medium");
        pick(form.sp_medium, 4);              // Other
        stops(form, form.edt_other_medium);
        form.edt_other_medium.setText("Sanskrit");
        stops(form, "Please select enrollment year");
        pick(form.sp_enroll_year, 1);
        stops(form, "Please select completion year");
        pick(form.sp_completion_year, 1);
        stops(form, "Please select study type");
        PersonalTest.tap(form.rb_part_time);
        stops(form, "Please select family income");
        pick(form.sp_family_income, 1);
        stops(form, "Please select school type");
        pick(form.sp_type, 1);
        stops(form, form.edt_annual_fees);
        form.edt_annual_fees.setText("1000");
        stops(form, "Please select competitive exam");
        PersonalTest.tap(form.rb_compititve_no);
        stops(form, "Please select foreign study loan");
        PersonalTest.tap(form.rb_foreign_loan_yes);
        stops(form, "Please select certified course");
        PersonalTest.tap(form.rb_certified_course_yes);
        stops(form, "Please select a certificate course");

        // Back on school with everything else answered, only the board is missing, and the form
        // moves focus to it.
        pick(form.sp_main_edu, 1);            // School asks for its board
        pick(form.sp_main_category, 1);
        stops(form, "Please select board");
        assertTrue(form.sp_board_name.isFocused());
    }

    @Test
    public void assetListsAreSeededIntoSqliteOnce() {
        open(new Education());
        // A separate helper on the application context reads the same database the form seeded.
        MasterDatabaseHelper db = new MasterDatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(11, count(db, "compititive_exam"));
        assertEquals(14, count(db, "govt_edu_scheme"));
        assertEquals("[NTSE, JEE Main, NEET, GUJCET]", db.getCompetitiveExams("1").toString());
        // The scheme query takes two string ids; for "4" and "2" the table yields one entry.
        assertEquals("[Foreign study loan]", db.getGovtCourses("4", "2").toString());
        assertEquals(19, count(db, "degree_master"));

        // A second open must leave every count unchanged, which shows the asset lists are not
        // inserted again.
        open(new Education());
        assertEquals(11, count(db, "compititive_exam"));
        assertEquals(14, count(db, "govt_edu_scheme"));
        assertEquals(19, count(db, "degree_master"));
    }
}
