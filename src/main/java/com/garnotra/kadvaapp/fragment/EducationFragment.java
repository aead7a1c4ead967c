/*
 * Shows and edits one person's education record in the main form, using searchable spinners and
 * radio groups. On start it reads the Education object from the arguments and fills the local
 * competitive exam and government scheme tables from bundled assets when they are empty. It then
 * requests common education master data from the server. The success callback caches each list as
 * JSON with a "--select--" entry at position 0, replaces the degree and sub-category tables, and
 * restores the literacy answer. The setup methods build adapters from those caches or from
 * database queries and reselect saved values, while onItemSelected writes each choice back into
 * the same Education object and reveals dependent rows, so the setup methods depend on onSuccess
 * having run first.
 */
package com.garnotra.kadvaapp.fragment;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnotra.kadvaapp.AppController;
import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.model.Boards;
import com.garnotra.kadvaapp.model.CertificateCourse;
import com.garnotra.kadvaapp.model.CommanEducation;
import com.garnotra.kadvaapp.model.CompititvExam;
import com.garnotra.kadvaapp.model.Degree;
import com.garnotra.kadvaapp.model.Education;
import com.garnotra.kadvaapp.model.Education_Maincategory;
import com.garnotra.kadvaapp.model.Education_Sub_Category;
import com.garnotra.kadvaapp.model.FamilyIncome;
import com.garnotra.kadvaapp.model.GovtCourses;
import com.garnotra.kadvaapp.model.Medium;
import com.garnotra.kadvaapp.model.SchoolType;
import com.garnotra.kadvaapp.model.Universities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.adapter.spinner.BoardAdapter;
import app.adapter.spinner.CertificateCourseAdapter;
import app.adapter.spinner.CompetitiveExamAdapter;
import app.adapter.spinner.DegreeAdapter;
import app.adapter.spinner.EducationMainCategoryAdapter;
import app.adapter.spinner.EducationSubCategoryAdapter;
import app.adapter.spinner.FamilyIncomeAdapter;
import app.adapter.spinner.GovtCoursesAdapter;
import app.adapter.spinner.MediumAdapter;
import app.adapter.spinner.SchoolTypeAdapter;
import app.adapter.spinner.StringAdapter;
import app.adapter.spinner.UniversityAdapter;
import app.ui.dialog.MasterDatabaseHelper;
import app.form.CertifiedCourseRadioListener;
import app.form.CompetitiveExamRadioListener;
import app.form.EducationRadioListener;
import app.form.ForeignStudyRadioListener;
import app.form.PartTimeRadioListener;
import app.network.ApiCallback;
import app.network.ApiCaller;
import app.network.ApiEndpoint;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is both the callback for its own API request and the item-selected listener for
 * every spinner it sets up, so one onItemSelected switches on the spinner's view id to tell them
 * apart.
 */
public class EducationFragment extends Fragment implements ApiCallback, AdapterView.OnItemSelectedListener {
    @BindView(R.id.tv_annual_fees)
    public TextView tv_annual_fees;
    @BindView(R.id.rb_foreign_loan_yes)
    public RadioButton rb_foreign_loan_yes;
    /**
     * The record being edited. The setup methods read its saved fields to restore widgets, and
     * onItemSelected assigns each new choice straight into it, so the object holds the form state.
     */
    public Education education;
    /**
     * Read from the "persion_id" argument key in onCreate, together with the education record.
     */
    public String personId;
    @BindView(R.id.sp_completion_year)
    public SearchableSpinner sp_completion_year;
    @BindView(R.id.sp_enroll_year)
    public SearchableSpinner sp_enroll_year;
    @BindView(R.id.sp_main_category)
    public SearchableSpinner sp_main_category;
    @BindView(R.id.sp_sub_category)
    public SearchableSpinner sp_sub_category;
    @BindView(R.id.tv_sub_category)
    public TextView tv_sub_category;
    @BindView(R.id.edt_collage)
    public EditText edt_collage;
    @BindView(R.id.is_study_continue)
    public TextView is_study_continue;
    @BindView(R.id.tv_medium)
    public TextView tv_medium;
    @BindView(R.id.sp_medium)
    public SearchableSpinner sp_medium;
    @BindView(R.id.tv_family_income)
    public TextView tv_family_income;
    @BindView(R.id.sp_family_income)
    public SearchableSpinner sp_family_income;
    @BindView(R.id.rb_study_continue_yes)
    public RadioButton rb_study_continue_yes;
    @BindView(R.id.rb_study_continue_no)
    public RadioButton rb_study_continue_no;
    @BindView(R.id.rg_study_continue)
    public RadioGroup rg_study_continue;
    @BindView(R.id.tv_study_continue)
    public TextView tv_study_continue;
    @BindView(R.id.rb_part_time)
    public RadioButton rb_part_time;
    @BindView(R.id.rb_full)
    public RadioButton rb_full;
    @BindView(R.id.rg_job_type)
    public RadioGroup rg_job_type;
    @BindView(R.id.tv_foreingn_loan)
    public TextView tv_foreingn_loan;
    @BindView(R.id.rg_foreign_loan)
    public RadioGroup rg_foreign_loan;
    @BindView(R.id.edt_annual_fees)
    public EditText edt_annual_fees;
    @BindView(R.id.rb_compititve_yes)
    public RadioButton rb_compititve_yes;
    @BindView(R.id.rb_compititve_no)
    public RadioButton rb_compititve_no;
    @BindView(R.id.rg_compitive_exam_que)
    public RadioGroup rg_compitive_exam_que;
    @BindView(R.id.tv_compitive_exam_que)
    public TextView tv_compitive_exam_que;
    @BindView(R.id.tv_certificaton_courses_que)
    public TextView tv_certificaton_courses_que;
    @BindView(R.id.tv_compitive_exam)
    public TextView tv_compitive_exam;
    @BindView(R.id.sp_compitive_exams)
    public SearchableSpinner sp_compitive_exams;
    @BindView(R.id.sp_certification_cources)
    public SearchableSpinner sp_certification_cources;
    @BindView(R.id.tv_certificaton_courses)
    public TextView tv_certificaton_courses;
    @BindView(R.id.rb_certified_course_yes)
    public RadioButton rb_certified_course_yes;
    @BindView(R.id.rb_certified__course_no)
    public RadioButton rb_certified__course_no;
    @BindView(R.id.rg_certified_course)
    public RadioGroup rg_certified_course;
    @BindView(R.id.tv_govt_exams)
    public TextView tv_govt_exams;
    @BindView(R.id.sp_govt_schems)
    public SearchableSpinner sp_govt_schems;
    @BindView(R.id.edt_other_university)
    public EditText edt_other_university;
    @BindView(R.id.edt_other_medium)
    public EditText edt_other_medium;
    @BindView(R.id.tv_lable_education)
    public TextView tv_lable_education;
    @BindView(R.id.tv_other_university)
    public TextView tv_other_university;
    @BindView(R.id.tv_other_medium)
    public TextView tv_other_medium;
    @BindView(R.id.tv_is_literate)
    public TextView tv_is_literate;
    @BindView(R.id.rg_literate)
    public RadioGroup rg_literate;
    @BindView(R.id.rb_yes)
    public RadioButton rb_yes;
    @BindView(R.id.rb_no)
    public RadioButton rb_no;
    @BindView(R.id.sp_main_edu)
    public SearchableSpinner sp_main_edu;
    @BindView(R.id.tv_main_category)
    public TextView tv_main_category;
    @BindView(R.id.tv_completion_year)
    public TextView tv_completion_year;
    @BindView(R.id.tv_enroll_year)
    public TextView tv_enroll_year;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.sp_type)
    public SearchableSpinner sp_type;
    @BindView(R.id.sp_board_name)
    public SearchableSpinner sp_board_name;
    @BindView(R.id.tv_board_name)
    public TextView tv_board_name;
    @BindView(R.id.tv_university)
    public TextView tv_university;
    @BindView(R.id.tv_collage)
    public TextView tv_collage;
    @BindView(R.id.sp_university)
    public SearchableSpinner sp_university;
    @BindView(R.id.ll_annual_fees)
    public LinearLayout ll_annual_fees;
    @BindView(R.id.ll_family_income)
    public LinearLayout ll_family_income;
    public EducationMainCategoryAdapter mainEduAdapter;
    /**
     * The main category list serialized with its placeholder first. getMainCategories parses it
     * again on every call, so position i in any parsed copy matches position i of the spinner
     * built from another copy.
     */
    public String mainCategoryJson;
    public EducationSubCategoryAdapter subCategoryAdapter;
    public MasterDatabaseHelper databaseHelper;
    public DegreeAdapter degreeAdapter;
    public MediumAdapter mediumAdapter;
    public FamilyIncomeAdapter familyIncomeAdapter;
    /**
     * These five strings follow the same pattern as mainCategoryJson: onSuccess sets them with a
     * placeholder at position 0, and each getter parses a fresh list from them. They stay null
     * until the request succeeds.
     */
    public String boardJson;
    public String mediumJson;
    public String familyIncomeJson;
    public String universityJson;
    public String schoolTypeJson;
    public BoardAdapter boardAdapter;
    public UniversityAdapter universityAdapter;
    public StringAdapter enrollYearAdapter;
    public StringAdapter completionYearAdapter;
    public SchoolTypeAdapter schoolTypeAdapter;
    public CertificateCourseAdapter certificateCourseAdapter;
    public GovtCoursesAdapter govtSchemeAdapter;
    public CompetitiveExamAdapter competitiveExamAdapter;
    /**
     * Backing list for the competitive exam spinner. setupCompetitiveExams clears and refills this
     * same instance, and onItemSelected reads it by position instead of querying again, so the
     * adapter and the lookup always see the same items.
     */
    public ArrayList<CompititvExam> competitiveExams;
    /**
     * Backing list for the scheme spinner, shared in the same way between setupGovtSchemes and
     * onItemSelected.
     */
    public ArrayList<GovtCourses> govtCourses;
    /**
     * Raw certificate course array loaded from assets in onActivityCreated; getCertificateCourses
     * converts it into model objects on every call.
     */
    public JSONArray certificateCourseJson_array;
    /**
     * Host captured in onCreate. The cast means this fragment only works inside MainFormActivity;
     * any other host raises ClassCastException.
     */
    public MainFormActivity activity;

    //Seeds the competitive exam and government scheme tables from assets when they are empty,
    //loads the certificate courses and requests the common education master data
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // count stays 0 when the cursor is null or already closed, and that case is treated like
        // an empty table, so seeding runs.
        int count = 0;
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        String selectQuery = "SELECT  * FROM compititive_exam";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        // Seeding happens only on an empty table, so later visits do not insert the exams again.
        // For example, on first run count is 0 and every object in compititive.json is inserted;
        // on later runs count is above 0 and the block is skipped.
        if (count <= 0) {
            try {
                // Each asset object must have "id", "edu_qualification" and "competetive_exam". A
                // missing key throws JSONException, which ends the loop at that item while the
                // rows inserted before it remain.
                final JSONArray array = AppController.getInstance().loadJsonAsset("compititive.json");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    AppController.getInstance().dbHelper.insertCompetitiveExam(new CompititvExam(
                            jsonObject.getString("id"),
                            jsonObject.getString("edu_qualification"),
                            jsonObject.getString("competetive_exam")
                    ));
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Reset so the scheme table check does not reuse the exam table's count.
        count = 0;
        db = databaseHelper.getReadableDatabase();
        String selectQuery2 = "SELECT  * FROM govt_edu_scheme";
        cursor = db.rawQuery(selectQuery2, null);
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        // Same empty-table rule for government schemes, with AppController.loadGovtCourses doing
        // the loading and any JSONException only printed.
        if (count <= 0) {
            try {
                AppController.getInstance().loadGovtCourses();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Loaded on every start, unlike the two tables above, and kept as a JSONArray for
        // getCertificateCourses.
        certificateCourseJson_array = AppController.getInstance().loadJsonAsset("intrest_certificate_course.json");
        JSONObject jsonObject = new JSONObject();
        // Posts an empty JSON body. The reply comes back to onSuccess or onFailure tagged with
        // ApiEndpoint.getcommaneducation, and the rest of the form setup happens only in that
        // reply.
        ApiCaller.getInstance().request(activity, 0, "common_education.php", jsonObject, this, ApiEndpoint.getcommaneducation, true, true, "Loading...");
    }

    /**
     * Runs before onCreateView and onActivityCreated, so the helper, the two lists and the
     * education record exist before views are bound and the request is sent. Without arguments,
     * education and personId stay null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainFormActivity) getActivity();
        databaseHelper = new MasterDatabaseHelper(activity);
        competitiveExams = new ArrayList<>();
        govtCourses = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            education = (Education) bundle.getSerializable("education");
            personId = getArguments().getString("persion_id");
        }
    }

    /**
     * Shows the main education spinner and labels it as current or last education from the
     * study-continue answer; an empty answer leaves the label text unchanged. It reads
     * mainCategoryJson, so it only works after onSuccess, and the resulting selection reaches
     * onItemSelected, which builds the board or university and sub-category spinners.
     */
    public void setupMainEducation() {
        tv_lable_education.setVisibility(View.VISIBLE);
        sp_main_edu.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(education.is_study_countinue)) {
            if (education.is_study_countinue.equalsIgnoreCase("Yes"))
                tv_lable_education.setText(getString(R.string.str_current_edu_lable));
            else
                tv_lable_education.setText(getString(R.string.str_last_edu_lable));
        }
        // The adapter gets one parsed copy and the lookup loop below parses another. Both come
        // from the same JSON, so their positions agree.
        mainEduAdapter =
                new EducationMainCategoryAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                getMainCategories());
        sp_main_edu.setAdapter(mainEduAdapter);
        sp_main_edu.setOnItemSelectedListener(this);
        // Matches the saved id ignoring case. For example, with the list [placeholder "", A "3", B
        // "5"] and a saved id "5", index becomes 2; if no id matches, index stays -1.
        if (!TextUtils.isEmpty(education.main_category_id)) {
            int index = -1;
            ArrayList<Education_Maincategory> data = getMainCategories();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).id.equalsIgnoreCase(education.main_category_id)) {
                    index = i;
                    break;
                }
            }
            sp_main_edu.setSelection(index);
        } else
            sp_main_edu.setSelection(0);

    }

    /**
     * Each of these getters parses its cached JSON into a new list on every call. Callers that
     * need the item at a spinner position call the getter again instead of keeping the adapter's
     * copy, and this relies on the JSON not changing in between.
     */
    public ArrayList<Boards> getBoards() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Boards>>() {
        }.getType();
        return gson.fromJson(boardJson, type);
    }

    public ArrayList<FamilyIncome> getFamilyIncomes() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<FamilyIncome>>() {
        }.getType();
        return gson.fromJson(familyIncomeJson, type);
    }

    public ArrayList<Medium> getMediums() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Medium>>() {
        }.getType();
        return gson.fromJson(mediumJson, type);
    }

    public ArrayList<SchoolType> getSchoolTypes() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<SchoolType>>() {
        }.getType();
        return gson.fromJson(schoolTypeJson, type);
    }

    public ArrayList<Universities> getUniversities() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Universities>>() {
        }.getType();
        return gson.fromJson(universityJson, type);
    }

    /**
     * Only getcommaneducation is handled, and obj is cast to CommanEducation for it.
     */
    @Override
    public void onSuccess(ApiEndpoint apiEndpoint, Object obj, String success, String code, String message) {
        switch (apiEndpoint) {

            case getcommaneducation:
                CommanEducation data = (CommanEducation) obj;
                ArrayList<Education_Maincategory> mainData =
                        data.education_maincategory;
                // A placeholder with an empty id goes first, so position 0 means no choice and
                // server items start at position 1. onItemSelected relies on this shift when it
                // treats positions 0 and 1 as school level.
                ArrayList<Education_Maincategory> tempMain = new ArrayList<>();
                Education_Maincategory mainCategory = new Education_Maincategory();
                mainCategory.id = "";
                mainCategory.education = "--select--";
                tempMain.add(mainCategory);
                tempMain.addAll(mainData);
                Gson gson = new Gson();
                // Stored as JSON rather than as the list so that each getter returns a new,
                // separate copy.
                mainCategoryJson = gson.toJson(tempMain);

                // Clearing the table before inserting replaces the old master rows with the
                // server's copy instead of keeping stale rows or adding duplicates.
                SQLiteDatabase db = databaseHelper.getWritableDatabase();
                db.delete("degree_master", null, null);
                db.close();


                // Server fields map to columns: id to id, eqcid to sub_edu_id and std_child to
                // degree. Each row is a separate insert, with no surrounding transaction.
                ArrayList<Degree> degree = data.degree;
                db = databaseHelper.getWritableDatabase();
                for (int i = 0; i < degree.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("id", degree.get(i).id);
                    values.put("sub_edu_id", degree.get(i).eqcid);
                    values.put("degree", degree.get(i).std_child);
                    db.insert("degree_master", null, values);
                }
                db.close();

                db = databaseHelper.getWritableDatabase();
                db.delete("education_sub_category_master", null, null);
                db.close();


                // id, eqid and std go to id, edu_id and std. The sub-category spinner later
                // queries these rows with a main category id.
                ArrayList<Education_Sub_Category> sub_category = data.education_sub_category;
                db = databaseHelper.getWritableDatabase();
                for (int i = 0; i < sub_category.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("id", sub_category.get(i).id);
                    values.put("edu_id", sub_category.get(i).eqid);
                    values.put("std", sub_category.get(i).std);
                    db.insert("education_sub_category_master", null, values);
                }
                db.close();

                // Boards, mediums, family incomes, universities and school types all follow the
                // same pattern: a placeholder with an empty id and "--select--" in its display
                // field, then the server items, then serialization.
                ArrayList<Boards> boards = data.boards;
                ArrayList<Boards> tempBoards = new ArrayList<>();
                Boards board = new Boards();
                board.id = "";
                board.value = "--select--";
                tempBoards.add(board);
                tempBoards.addAll(boards);
                gson = new Gson();
                boardJson = gson.toJson(tempBoards);


                ArrayList<Medium> mediums = data.mediums;
                ArrayList<Medium> tempMediums = new ArrayList<>();
                Medium medium = new Medium();
                medium.id = "";
                medium.value = "--select--";
                tempMediums.add(medium);
                tempMediums.addAll(mediums);
                gson = new Gson();
                mediumJson = gson.toJson(tempMediums);
                ArrayList<FamilyIncome> familyIncomes = data.family_income;
                ArrayList<FamilyIncome> tempFamily = new ArrayList<>();
                FamilyIncome income = new FamilyIncome();
                income.id = "";
                income.income_range = "--select--";
                tempFamily.add(income);
                tempFamily.addAll(familyIncomes);
                gson = new Gson();
                familyIncomeJson = gson.toJson(tempFamily);

                ArrayList<Universities> universities = data.universities;
                ArrayList<Universities> tempUniversity = new ArrayList<>();
                Universities university = new Universities();
                university.id = "";
                university.university = "--select--";
                tempUniversity.add(university);
                tempUniversity.addAll(universities);
                gson = new Gson();
                universityJson = gson.toJson(tempUniversity);

                ArrayList<SchoolType> schoolTypes = data.type_of_school;
                ArrayList<SchoolType> tempSchool = new ArrayList<>();
                SchoolType schoolType = new SchoolType();
                schoolType.id = "";
                schoolType.value = "--select--";
                tempSchool.add(schoolType);
                tempSchool.addAll(schoolTypes);
                gson = new Gson();
                schoolTypeJson = gson.toJson(tempSchool);
                // The literacy listener is attached only after every cache above is filled, so any
                // setup it triggers can read them. Because it is already attached, the setChecked
                // calls below also notify it.
                rg_literate.setOnCheckedChangeListener(new EducationRadioListener(this));
                // Restores the saved literacy answer. "Yes" checks yes and shows the
                // study-continue question, "No" checks no and hides the follow-up rows, and an
                // empty or other value leaves both buttons unchecked.
                if (!TextUtils.isEmpty(education.is_literate)) {
                    if (education.is_literate.equalsIgnoreCase("Yes")) {
                        rb_yes.setChecked(true);
                        is_study_continue.setVisibility(View.VISIBLE);
                        rg_study_continue.setVisibility(View.VISIBLE);
                    } else if (education.is_literate.equalsIgnoreCase("No")) {
                        rb_no.setChecked(true);
                        is_study_continue.setVisibility(View.GONE);
                        rg_study_continue.setVisibility(View.GONE);
                        tv_main_category.setVisibility(View.GONE);
                        sp_main_category.setVisibility(View.GONE);
                        tv_completion_year.setVisibility(View.GONE);
                        sp_completion_year.setVisibility(View.GONE);
                        tv_enroll_year.setVisibility(View.GONE);
                        sp_enroll_year.setVisibility(View.GONE);
                        tv_type.setVisibility(View.GONE);
                        sp_type.setVisibility(View.GONE);
                        tv_medium.setVisibility(View.GONE);
                        sp_medium.setVisibility(View.GONE);
                        tv_family_income.setVisibility(View.GONE);
                        sp_family_income.setVisibility(View.GONE);
                        ll_family_income.setVisibility(View.GONE);
                        tv_study_continue.setVisibility(View.GONE);
                        rg_job_type.setVisibility(View.GONE);
                        tv_foreingn_loan.setVisibility(View.GONE);
                        rg_foreign_loan.setVisibility(View.GONE);
                        tv_annual_fees.setVisibility(View.GONE);
                        edt_annual_fees.setVisibility(View.GONE);
                        ll_annual_fees.setVisibility(View.GONE);
                        tv_compitive_exam_que.setVisibility(View.GONE);
                        rg_compitive_exam_que.setVisibility(View.GONE);
                        tv_certificaton_courses_que.setVisibility(View.GONE);
                        rg_certified_course.setVisibility(View.GONE);
                        tv_govt_exams.setVisibility(View.GONE);
                        sp_govt_schems.setVisibility(View.GONE);
                        tv_other_university.setVisibility(View.GONE);
                        edt_other_university.setVisibility(View.GONE);
                        tv_other_medium.setVisibility(View.GONE);
                        edt_other_medium.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Returns a fresh list from mainCategoryJson on each call, with the placeholder at position 0.
     */
    public ArrayList<Education_Maincategory> getMainCategories() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Education_Maincategory>>() {
        }.getType();
        return gson.fromJson(mainCategoryJson, type);
    }

    /**
     * The placeholder is added first and the asset courses after it, so the asset's first course
     * sits at position 1. The JSONArray is turned back into a string so that Gson can map its
     * objects onto CertificateCourse by field name.
     */
    public ArrayList<CertificateCourse> getCertificateCourses() {
        ArrayList<CertificateCourse> tempData = new ArrayList<>();
        CertificateCourse course = new CertificateCourse();
        course.id = "";
        course.name = "--select--";
        tempData.add(course);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<CertificateCourse>>() {
        }.getType();

        tempData.addAll(gson.fromJson(certificateCourseJson_array.toString(), type));
        return tempData;
    }

    /**
     * Shows the course spinner and restores the saved course by name, not id, ignoring case. An
     * empty saved name selects the placeholder, and a name that is not found gives index -1.
     */
    public void setupCertificateCourses() {
        tv_certificaton_courses.setVisibility(View.VISIBLE);
        sp_certification_cources.setVisibility(View.VISIBLE);
        certificateCourseAdapter = new CertificateCourseAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                getCertificateCourses());
        sp_certification_cources.setAdapter(certificateCourseAdapter);
        sp_certification_cources.setOnItemSelectedListener(this);
        if (!TextUtils.isEmpty(education.certified_course_name)) {
            int index = -1;
            ArrayList<CertificateCourse> data = getCertificateCourses();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).name.equalsIgnoreCase(education.certified_course_name)) {
                    index = i;
                    break;
                }
            }
            sp_certification_cources.setSelection(index);
        } else
            sp_certification_cources.setSelection(0);
    }

    /**
     * Lists exams from the local table for one qualification id; showEducationFields passes the
     * main category id. For example, if the query returns two exams the list is [--select--,
     * exam1, exam2], and if it returns none the list is only [Not Available].
     */
    public void setupCompetitiveExams(String eduQualificationId) {
        competitiveExams.clear();
        tv_compitive_exam.setVisibility(View.VISIBLE);
        sp_compitive_exams.setVisibility(View.VISIBLE);
        CompititvExam placeholder = new CompititvExam();
        placeholder.id = "";
        placeholder.edu_qualification = "";
        placeholder.competetive_exam = "--select--";
        competitiveExams.add(placeholder);
        // The query runs twice, once for the size check and once to fetch the rows.
        if (databaseHelper.getCompetitiveExams(eduQualificationId).size() > 0)
            competitiveExams.addAll(databaseHelper.getCompetitiveExams(eduQualificationId));
        else {
            // Clearing drops the "--select--" placeholder, so "Not Available" becomes the only
            // item, at position 0.
            competitiveExams.clear();
            CompititvExam notAvailable = new CompititvExam();
            notAvailable.id = "";
            notAvailable.edu_qualification = "";
            notAvailable.competetive_exam = "Not Available";
            competitiveExams.add(notAvailable);
        }

        competitiveExamAdapter = new CompetitiveExamAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                competitiveExams);
        sp_compitive_exams.setAdapter(competitiveExamAdapter);
        sp_compitive_exams.setOnItemSelectedListener(this);
        // An empty saved exam selects position 0. A saved exam is searched by name, ignoring case.
        if (!TextUtils.isEmpty(education.competitive_exam)) {
            // When the list has one entry, meaning only Not Available, the saved exam is not
            // searched and position 0 is selected.
            if (competitiveExams.size() > 1) {
                int index = -1;
                ArrayList<CompititvExam> data = competitiveExams;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).competetive_exam.equalsIgnoreCase(education.competitive_exam)) {
                        index = i;
                        break;
                    }
                }
                sp_compitive_exams.setSelection(index);
            } else
                sp_compitive_exams.setSelection(0);
        } else
            sp_compitive_exams.setSelection(0);

    }

    /**
     * Same pattern as setupCompetitiveExams, keyed by main education id and family income id. It
     * is called at the end of showEducationFields and again from onItemSelected when main
     * education or income changes while the study-continue yes button is checked.
     */
    public void setupGovtSchemes(String mainEduId, String incomeId) {
        govtCourses.clear();
        tv_govt_exams.setVisibility(View.VISIBLE);
        sp_govt_schems.setVisibility(View.VISIBLE);
        GovtCourses placeholder = new GovtCourses();
        placeholder.id = "";
        placeholder.eqid = "";
        placeholder.fiid = "";
        placeholder.scheme = "--select--";
        govtCourses.add(placeholder);
        // As with exams, the query runs twice, and an empty result replaces the list with a single
        // "Not Available" item.
        if (databaseHelper.getGovtCourses(mainEduId, incomeId).size() > 0)
            govtCourses.addAll(databaseHelper.getGovtCourses(mainEduId, incomeId));
        else {
            govtCourses.clear();
            GovtCourses notAvailable = new GovtCourses();
            notAvailable.id = "";
            notAvailable.eqid = "";
            notAvailable.fiid = "";
            notAvailable.scheme = "Not Available";
            govtCourses.add(notAvailable);
        }
        govtSchemeAdapter = new GovtCoursesAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                govtCourses);
        sp_govt_schems.setAdapter(govtSchemeAdapter);
        sp_govt_schems.setOnItemSelectedListener(this);
        if (!TextUtils.isEmpty(education.govt_scheme)) {
            // The saved scheme is matched by its name, because onItemSelected stores the scheme
            // text rather than its id.
            if (govtCourses.size() > 1) {
                int index = -1;
                ArrayList<GovtCourses> data = govtCourses;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).scheme.equalsIgnoreCase(education.govt_scheme)) {
                        index = i;
                        break;
                    }
                }
                sp_govt_schems.setSelection(index);
            } else
                sp_govt_schems.setSelection(0);
        } else
            sp_govt_schems.setSelection(0);
    }

    /**
     * Builds every follow-up widget for a literate person and restores each saved answer. Each
     * spinner's saved id is matched against a freshly parsed list, and each radio group gets its
     * listener before its saved answer is checked, so restoring also notifies that listener.
     */
    public void showEducationFields() {
        setupMainEducation();
        setupEnrollYear();
        setupCompletionYear();
        tv_type.setVisibility(View.VISIBLE);
        sp_type.setVisibility(View.VISIBLE);
        schoolTypeAdapter = new SchoolTypeAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                getSchoolTypes());
        sp_type.setAdapter(schoolTypeAdapter);
        sp_type.setOnItemSelectedListener(this);

        // For example, a saved type_of_school_id "2" with the list [placeholder "", "1", "2"]
        // selects position 2.
        if (!TextUtils.isEmpty(education.type_of_school_id)) {
            int selectedIndex = -1;
            ArrayList<SchoolType> data = getSchoolTypes();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).id.equalsIgnoreCase(education.type_of_school_id)) {
                    selectedIndex = i;
                    break;
                }
            }
            sp_type.setSelection(selectedIndex);
        } else
            sp_type.setSelection(0);


        tv_medium.setVisibility(View.VISIBLE);
        sp_medium.setVisibility(View.VISIBLE);
        mediumAdapter = new MediumAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                getMediums());
        sp_medium.setAdapter(mediumAdapter);
        sp_medium.setOnItemSelectedListener(this);
        // Mediums are matched by id. When the selection lands on the id "Other", onItemSelected
        // reveals the free-text medium field.
        if (!TextUtils.isEmpty(education.medium_id)) {
            int selectedIndex = -1;
            ArrayList<Medium> data = getMediums();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).id.equalsIgnoreCase(education.medium_id)) {
                    selectedIndex = i;
                    break;
                }
            }
            sp_medium.setSelection(selectedIndex);
        } else
            sp_medium.setSelection(0);


        tv_family_income.setVisibility(View.VISIBLE);
        sp_family_income.setVisibility(View.VISIBLE);
        ll_family_income.setVisibility(View.VISIBLE);
        familyIncomeAdapter = new FamilyIncomeAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                getFamilyIncomes());
        sp_family_income.setAdapter(familyIncomeAdapter);
        sp_family_income.setOnItemSelectedListener(this);
        // family_income holds an income id, not a range text, so it is compared with the parsed
        // list's ids.
        if (!TextUtils.isEmpty(education.family_income)) {
            int selectedIndex = -1;
            ArrayList<FamilyIncome> data = getFamilyIncomes();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).id.equalsIgnoreCase(education.family_income)) {
                    selectedIndex = i;
                    break;
                }
            }
            sp_family_income.setSelection(selectedIndex);
        } else
            sp_family_income.setSelection(0);


        tv_study_continue.setVisibility(View.VISIBLE);
        rg_job_type.setVisibility(View.VISIBLE);
        // Any non-empty value other than "Yes" checks full time; an empty value leaves both
        // buttons unchecked.
        rg_job_type.setOnCheckedChangeListener(new PartTimeRadioListener(this));
        if (!TextUtils.isEmpty(education.is_part_time)) {
            if (education.is_part_time.equalsIgnoreCase("Yes"))
                rb_part_time.setChecked(true);
            else
                rb_full.setChecked(true);
        }

        tv_foreingn_loan.setVisibility(View.VISIBLE);
        rg_foreign_loan.setVisibility(View.VISIBLE);
        rg_foreign_loan.setOnCheckedChangeListener(new ForeignStudyRadioListener(this));
        // A non-"Yes" answer checks the no button.
        if (!TextUtils.isEmpty(education.is_foregn_study)) {
            if (education.is_foregn_study.equalsIgnoreCase("Yes"))
                rb_foreign_loan_yes.setChecked(true);
            else
                rg_foreign_loan.check(R.id.rb_foreign_loan_no);
        }

        // The fee text is only set when a saved value exists, so otherwise whatever the field
        // already holds is kept.
        tv_annual_fees.setVisibility(View.VISIBLE);
        edt_annual_fees.setVisibility(View.VISIBLE);
        ll_annual_fees.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(education.annual_fees))
            edt_annual_fees.setText(education.annual_fees);

        tv_compitive_exam_que.setVisibility(View.VISIBLE);
        rg_compitive_exam_que.setVisibility(View.VISIBLE);
        rg_compitive_exam_que.setOnCheckedChangeListener(new CompetitiveExamRadioListener(this));
        // "Yes" also builds the exam list for the saved main category. Any other non-empty answer
        // hides the exam row, and an empty answer leaves its visibility as it was.
        if (!TextUtils.isEmpty(education.is_compititve_exam)) {
            if (education.is_compititve_exam.equalsIgnoreCase("Yes")) {
                rb_compititve_yes.setChecked(true);
                setupCompetitiveExams(education.main_category_id);
            } else {
                rb_compititve_no.setChecked(true);
                tv_compitive_exam.setVisibility(View.GONE);
                sp_compitive_exams.setVisibility(View.GONE);
            }
        }

        tv_certificaton_courses_que.setVisibility(View.VISIBLE);
        rg_certified_course.setVisibility(View.VISIBLE);
        rg_certified_course.setOnCheckedChangeListener(new CertifiedCourseRadioListener(this));
        // Same rule for certificate courses: "Yes" builds and shows the course spinner, any other
        // non-empty answer hides it.
        if (!TextUtils.isEmpty(education.is_certified_course)) {
            if (education.is_certified_course.equalsIgnoreCase("Yes")) {
                tv_certificaton_courses.setVisibility(View.VISIBLE);
                sp_certification_cources.setVisibility(View.VISIBLE);
                rb_certified_course_yes.setChecked(true);
                setupCertificateCourses();
            } else {
                rb_certified__course_no.setChecked(true);
                tv_certificaton_courses.setVisibility(View.GONE);
                sp_certification_cources.setVisibility(View.GONE);
            }
        }

        // Runs with whatever ids are saved, even empty ones, so the scheme row is shown whenever
        // this method runs.
        setupGovtSchemes(education.main_category_id, education.family_income);
    }

    /**
     * i is the position in the spinner that fired. Each case rereads the same source the adapter
     * was built from (cached JSON, database query or shared list) to turn that position into an id
     * or name.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.sp_main_edu:
                // Position 0 gives the placeholder's empty id.
                education.main_category_id = getMainCategories().get(i).id;
                tv_collage.setVisibility(View.VISIBLE);
                edt_collage.setVisibility(View.VISIBLE);
                // Position 0 (placeholder) and position 1 (first server category) both count as
                // school level and get the school-name label. Every later position gets the
                // college label.
                if (sp_main_edu.getSelectedItemPosition() == 1 || sp_main_edu.getSelectedItemPosition() == 0)
                    tv_collage.setText(getString(R.string.str_school_name));
                else
                    tv_collage.setText(getString(R.string.str_college));

                // The saved college or school name is restored only when it is non-empty.
                if (!TextUtils.isEmpty(education.collage_name))
                    edt_collage.setText(education.collage_name);

                // Schemes are rebuilt only when a real main category (i above 0) and a real income
                // (position above 0) are chosen and the study-continue yes button is checked.
                // Otherwise the previous scheme list stays.
                if (i > 0 && sp_family_income.getSelectedItemPosition() > 0
                        && rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes) {
                    setupGovtSchemes(education.main_category_id, education.family_income);
                }
                // School level shows the board spinner and hides the university spinner; the else
                // branch does the reverse. Either spinner restores its saved id by matching
                // against a freshly parsed list.
                if (i == 1 || i == 0) {
                    tv_board_name.setVisibility(View.VISIBLE);
                    sp_board_name.setVisibility(View.VISIBLE);
                    tv_university.setVisibility(View.GONE);
                    sp_university.setVisibility(View.GONE);
                    boardAdapter = new BoardAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                            getBoards());
                    sp_board_name.setAdapter(boardAdapter);
                    sp_board_name.setOnItemSelectedListener(this);
                    if (!TextUtils.isEmpty(education.board_id)) {
                        int selectedIndex = -1;
                        ArrayList<Boards> data = getBoards();
                        for (int j = 0; j < data.size(); j++) {
                            if (data.get(j).id.equalsIgnoreCase(education.board_id)) {
                                selectedIndex = j;
                                break;
                            }
                        }
                        sp_board_name.setSelection(selectedIndex);
                    } else
                        sp_board_name.setSelection(0);

                } else {
                    tv_board_name.setVisibility(View.GONE);
                    sp_board_name.setVisibility(View.GONE);
                    tv_university.setVisibility(View.VISIBLE);
                    sp_university.setVisibility(View.VISIBLE);

                    universityAdapter = new UniversityAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                            getUniversities());
                    sp_university.setAdapter(universityAdapter);
                    sp_university.setOnItemSelectedListener(this);
                    if (!TextUtils.isEmpty(education.university_id)) {
                        int selectedIndex = -1;
                        ArrayList<Universities> data = getUniversities();
                        for (int j = 0; j < data.size(); j++) {
                            if (data.get(j).id.equalsIgnoreCase(education.university_id)) {
                                selectedIndex = j;
                                break;
                            }
                        }
                        sp_university.setSelection(selectedIndex);
                    } else
                        sp_university.setSelection(0);
                }

                // The chosen main id drives the sub-category spinner. For school-level positions
                // (i below 2) the degree spinner is hidden afterwards.
                String mainCategoryid = education.main_category_id;
                tv_main_category.setVisibility(View.VISIBLE);
                sp_main_category.setVisibility(View.VISIBLE);
                // sp_main_category lists education sub-categories for the chosen main id, and
                // sp_sub_category lists degrees.
                subCategoryAdapter =
                        new EducationSubCategoryAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                        databaseHelper.getEducationSubCategories(mainCategoryid));
                sp_main_category.setAdapter(subCategoryAdapter);
                sp_main_category.setOnItemSelectedListener(this);

                // Sub-category positions come straight from the database query, with no
                // placeholder added here, so position j is row j of that same query.
                if (!TextUtils.isEmpty(education.sub_category_id)) {
                    int selectedIndex = -1;
                    ArrayList<Education_Sub_Category> data =
                            databaseHelper.getEducationSubCategories(education.main_category_id);
                    for (int j = 0; j < data.size(); j++) {
                        if (data.get(j).id.equalsIgnoreCase(education.sub_category_id)) {
                            selectedIndex = j;
                            break;
                        }
                    }
                    sp_main_category.setSelection(selectedIndex);
                } else
                    sp_main_category.setSelection(0);
                if (i < 2) {
                    tv_sub_category.setVisibility(View.GONE);
                    sp_sub_category.setVisibility(View.GONE);
                }
                break;
            case R.id.sp_main_category:
                // The table is queried again to turn the position into an id. This only matches
                // when the query returns the same rows in the same order as the adapter's list.
                education.sub_category_id =
                        databaseHelper.getEducationSubCategories(education.main_category_id).get(i).id;
                // Degrees appear only for main positions above 1, so school-level choices never
                // get a degree spinner.
                if (sp_main_edu.getSelectedItemPosition() > 1) {
                    tv_sub_category.setVisibility(View.VISIBLE);
                    sp_sub_category.setVisibility(View.VISIBLE);
                    degreeAdapter = new DegreeAdapter(activity, R.layout.row_vatan, R.id.tv_title,
                            databaseHelper.getDegrees(education.sub_category_id));
                    sp_sub_category.setAdapter(degreeAdapter);
                    sp_sub_category.setOnItemSelectedListener(this);
                    if (!TextUtils.isEmpty(education.degree_id)) {
                        int selectedIndex = -1;
                        ArrayList<Degree> data = databaseHelper.getDegrees(education.sub_category_id);
                        for (int j = 0; j < data.size(); j++) {
                            if (data.get(j).id.equalsIgnoreCase(education.degree_id)) {
                                selectedIndex = j;
                                break;
                            }
                        }
                        sp_sub_category.setSelection(selectedIndex);
                    } else
                        sp_sub_category.setSelection(0);
                }
                break;
            case R.id.sp_sub_category:
                // The degree is looked up with a new query keyed by the current sub_category_id,
                // the same key the degree adapter was built with.
                education.degree_id = databaseHelper.getDegrees(education.sub_category_id).get(i).id;
                break;
            case R.id.sp_completion_year:
                // Position 0 stores the literal "--select--" as the year; position 1 stores
                // "1900".
                education.completion_year = getCompletionYears().get(i);
                break;
            case R.id.sp_enroll_year:
                education.enroll_year = getEnrollYears().get(i);
                break;
            case R.id.sp_medium:
                education.medium_id = getMediums().get(i).id;
                // A medium id of "Other" reveals the free-text medium field and restores its saved
                // text. Any other id, including the placeholder's empty id, hides it.
                if (education.medium_id.equalsIgnoreCase("Other")) {
                    tv_other_medium.setVisibility(View.VISIBLE);
                    edt_other_medium.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(education.other_medium_name))
                        edt_other_medium.setText(education.other_medium_name);
                } else {
                    tv_other_medium.setVisibility(View.GONE);
                    edt_other_medium.setVisibility(View.GONE);
                }
                break;
            case R.id.sp_family_income:
                // Same refresh rule as the main education case, here requiring a real main
                // education choice and the study-continue yes button.
                education.family_income = getFamilyIncomes().get(i).id;
                if (i > 0 && sp_main_edu.getSelectedItemPosition() > 0
                        && rg_study_continue.getCheckedRadioButtonId() == R.id.rb_study_continue_yes) {
                    setupGovtSchemes(education.main_category_id, education.family_income);
                }
                break;
            case R.id.sp_university:
                education.university_id = getUniversities().get(i).id;
                // A university id of "1" reveals the free-text university field and restores its
                // saved text; any other id hides it.
                if (education.university_id.equalsIgnoreCase("1")) {
                    tv_other_university.setVisibility(View.VISIBLE);
                    edt_other_university.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(education.university_board_other))
                        edt_other_university.setText(education.university_board_other);
                } else {
                    tv_other_university.setVisibility(View.GONE);
                    edt_other_university.setVisibility(View.GONE);
                }
                break;
            case R.id.sp_govt_schems:
                // Stores the scheme name rather than an id, so position 0 stores "--select--" or
                // "Not Available".
                education.govt_scheme = govtCourses.get(i).scheme;
                break;
            case R.id.sp_type:
                education.type_of_school_id = getSchoolTypes().get(i).id;
                break;
            case R.id.sp_compitive_exams:
                // Stores the exam name from the shared list; position 0 stores "--select--" or
                // "Not Available" the same way.
                education.competitive_exam = competitiveExams.get(i).competetive_exam;
                break;
            case R.id.sp_certification_cources:
                // Parses the asset array again to map the position to a course name.
                education.certified_course_name = getCertificateCourses().get(i).name;
                break;
        }
    }

    /**
     * Nothing is cleared here, so the education record keeps the last value stored for that
     * spinner.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_education, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Position 0 is the placeholder and position k (k at least 1) holds the year 1899 + k, so the
     * list has (current year - 1898) items.
     */
    public ArrayList<String> getEnrollYears() {
        ArrayList<String> years = new ArrayList<String>();
        years.add("--select--");
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 1900; i <= thisYear; i++) {
            years.add(Integer.toString(i));
        }
        return years;
    }

    /**
     * Starts at 1900 like the enrollment list but runs 10 years past the current year, so position
     * k still holds 1899 + k and the list has (current year - 1888) items.
     */
    public ArrayList<String> getCompletionYears() {
        ArrayList<String> years = new ArrayList<String>();
        years.add("--select--");
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        thisYear = thisYear + 10; // Pick up next 10 years from this time
        for (int i = 1900; i <= thisYear; i++) {
            years.add(Integer.toString(i));
        }
        return years;
    }

    /**
     * Only failures of the common education request show the error as a toast. The JSON caches
     * then stay null and the literacy listener is never attached.
     */
    @Override
    public void onFailure(String error, String code, final ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case getcommaneducation:
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Restores the saved year by exact string match with indexOf on a fresh list; for example, a
     * saved "1900" selects position 1 and a string not in the list gives -1.
     */
    public void setupCompletionYear() {
        tv_completion_year.setVisibility(View.VISIBLE);
        sp_completion_year.setVisibility(View.VISIBLE);
        completionYearAdapter = new StringAdapter(activity, R.layout.row_vatan,
                R.id.tv_title, getCompletionYears());
        sp_completion_year.setAdapter(completionYearAdapter);
        sp_completion_year.setOnItemSelectedListener(this);
        if (!TextUtils.isEmpty(education.completion_year))
            sp_completion_year.setSelection(getCompletionYears().indexOf(education.completion_year));
        else
            sp_completion_year.setSelection(0);

    }

    /**
     * Same as setupCompletionYear but over the enrollment list, which ends at the current year, so
     * a saved year later than that gives -1.
     */
    public void setupEnrollYear() {
        tv_enroll_year.setVisibility(View.VISIBLE);
        sp_enroll_year.setVisibility(View.VISIBLE);
        enrollYearAdapter =
                new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getEnrollYears());
        sp_enroll_year.setAdapter(enrollYearAdapter);
        sp_enroll_year.setOnItemSelectedListener(this);
        if (!TextUtils.isEmpty(education.enroll_year))
            sp_enroll_year.setSelection(getEnrollYears().indexOf(education.enroll_year));
        else
            sp_enroll_year.setSelection(0);

    }

    /**
     * Still builds the main education and year spinners, so those remain usable, and hides the
     * school type, medium, income, study mode, foreign study, fees, exam, course question, scheme
     * and both other-name rows.
     */
    public void hideEducationFields() {
        setupMainEducation();
        setupEnrollYear();
        setupCompletionYear();
        tv_type.setVisibility(View.GONE);
        sp_type.setVisibility(View.GONE);
        tv_medium.setVisibility(View.GONE);
        sp_medium.setVisibility(View.GONE);
        tv_family_income.setVisibility(View.GONE);
        sp_family_income.setVisibility(View.GONE);
        ll_family_income.setVisibility(View.GONE);
        tv_study_continue.setVisibility(View.GONE);
        rg_job_type.setVisibility(View.GONE);
        tv_foreingn_loan.setVisibility(View.GONE);
        rg_foreign_loan.setVisibility(View.GONE);
        tv_annual_fees.setVisibility(View.GONE);
        edt_annual_fees.setVisibility(View.GONE);
        ll_annual_fees.setVisibility(View.GONE);
        tv_compitive_exam_que.setVisibility(View.GONE);
        rg_compitive_exam_que.setVisibility(View.GONE);
        tv_compitive_exam.setVisibility(View.GONE);
        sp_compitive_exams.setVisibility(View.GONE);
        tv_certificaton_courses_que.setVisibility(View.GONE);
        rg_certified_course.setVisibility(View.GONE);
        tv_govt_exams.setVisibility(View.GONE);
        sp_govt_schems.setVisibility(View.GONE);
        tv_other_university.setVisibility(View.GONE);
        edt_other_university.setVisibility(View.GONE);
        tv_other_medium.setVisibility(View.GONE);
        edt_other_medium.setVisibility(View.GONE);

    }

}
