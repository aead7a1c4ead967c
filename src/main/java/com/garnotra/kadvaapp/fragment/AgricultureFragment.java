/*
 * Shows and edits one Agriculture record through checkboxes, yes/no spinners and three scheme
 * multi-selects, writing each answer back into that same object. onCreate takes the record and a
 * person id from the fragment arguments, onCreateView binds the views, and onActivityCreated
 * restores the controls from the record, normalising stored answers to codes such as "Yes", "No",
 * "Test" or "" before or after attaching listeners. Afterwards this fragment is the item listener
 * for all its single-choice spinners, and onItemSelected turns each position back into a stored
 * code, builds dependent follow-up spinners and fills the scheme pickers from the local database.
 * Checkbox changes go to separate listener classes that receive this fragment, and ApiCallback
 * results for the save endpoint either close the screen or show the error.
 */
package com.garnotra.kadvaapp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.model.Agriculture;
import com.garnotra.kadvaapp.model.Yojna;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import spinner.filter.items.SpinnerItem;
import app.adapter.spinner.StringAdapter;
import app.network.ApiCallback;
import app.network.ApiEndpoint;
import app.form.DairyRegCheckListener;
import app.form.DeathCompensationCheckListener;
import app.form.AatmaRegisterCheckListener;
import app.form.SahkariCheckListener;
import app.form.SugarSocietyCheckListener;
import app.form.GovtSchemeSelectedListener;
import app.form.AgricultureFilterMaxListener;
import app.form.HorticultureSchemeSelectedListener;
import app.form.AgricultureMaxThreeToastListener;
import app.form.AnimalHusbandrySchemeSelectedListener;
import app.form.AgricultureMaxThreeListener;
import app.form.AgricultureDairyCheckListener;
import app.ui.dialog.MasterDatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AgricultureFragment extends Fragment implements AdapterView.OnItemSelectedListener, ApiCallback {

    /**
     * Every view field below is filled by ButterKnife.bind in onCreateView, so none of them may be
     * touched before that call; the listener classes built from this fragment read and change them
     * through these public fields.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.cb_aatma)
    public CheckBox cbAatma;
    @BindView(R.id.tv_aatma_title)
    public TextView tvAatmaTitle;
    @BindView(R.id.edt_aatmanumber)
    public EditText edtAatmanumber;
    @BindView(R.id.cb_sahkari)
    public CheckBox cbSahkari;
    @BindView(R.id.tv_sahkari_title)
    public TextView tvSahkariTitle;
    @BindView(R.id.edt_sahkari)
    public EditText edtSahkari;
    @BindView(R.id.cb_dairy)
    public CheckBox cbDairy;
    @BindView(R.id.tv_dairy_title)
    public TextView tvDairyTitle;
    @BindView(R.id.edt_diary)
    public EditText edtDiary;
    @BindView(R.id.cb_sugar_sahkari)
    public CheckBox cbSugarSahkari;
    @BindView(R.id.tv_sugar_title)
    public TextView tvSugarTitle;
    @BindView(R.id.tv_title_govt_scheme)
    public TextView tvTitleGovtScheme;
    @BindView(R.id.edt_sugar_sahkari)
    public EditText edtSugarSahkari;
    @BindView(R.id.sp_is_goveschme)
    public SearchableSpinner spIsGoveschme;
    @BindView(R.id.tv_title_horicuture_scheme)
    public TextView tvTitleHoricutureScheme;
    @BindView(R.id.sp_horiculture)
    public SearchableSpinner spHoriculture;
    @BindView(R.id.sp_animal)
    public SearchableSpinner spAnimal;
    @BindView(R.id.tv_is_animal_vaccinate)
    public TextView tvIsAnimalVaccinate;
    @BindView(R.id.sp_is_banificaiary_smmannidhi)
    public SearchableSpinner spIsBanificaiarySmmannidhi;
    @BindView(R.id.tv_kisan_smmannidhi_installment)
    public TextView tvKisanSmmannidhiInstallment;
    @BindView(R.id.sp_kisan_smmannidhi_installment)
    public SearchableSpinner spKisanSmmannidhiInstallment;
    @BindView(R.id.sp_farmer_insurance)
    public SearchableSpinner spFarmerInsurance;
    @BindView(R.id.sp_is_kisan_creditcard)
    public SearchableSpinner spIsKisanCreditcard;
    @BindView(R.id.tv_is_credicard_loan)
    public TextView tvIsCredicardLoan;
    @BindView(R.id.sp_is_credicard_loan)
    public SearchableSpinner spIsCredicardLoan;
    @BindView(R.id.ll_amimal_counts)
    public LinearLayout llAmimalCounts;
    @BindView(R.id.edt_num_cow)
    public EditText edtNumCow;
    @BindView(R.id.edt_num_buffelo)
    public EditText edtNumBuffelo;
    @BindView(R.id.edt_liter_milk)
    public EditText edtLiterMilk;
    @BindView(R.id.sp_is_animal_insarance)
    public SearchableSpinner spIsAnimalInsarance;
    @BindView(R.id.sp_is_animal_vaccinate)
    public SearchableSpinner spIsAnimalVaccinate;
    @BindView(R.id.sp_unit)
    public SearchableSpinner spUnit;
    @BindView(R.id.cb_is_have_animal)
    public CheckBox cbIsHaveAnimal;
    @BindView(R.id.ll_deth_compansation)
    public LinearLayout llDethCompansation;
    @BindView(R.id.edt_compansation_gay)
    public EditText edtCompansationGay;
    @BindView(R.id.edt_compansation_bhes)
    public EditText edtCompansationBhes;
    @BindView(R.id.edt_compansation_pada)
    public EditText edtCompansationPada;
    @BindView(R.id.edt_compansation_padi)
    public EditText edtCompansationPadi;
    @BindView(R.id.edt_compansation_vacharda)
    public EditText edtCompansationVacharda;
    @BindView(R.id.edt_compansation_vachardi)
    public EditText edtCompansationVachardi;
    @BindView(R.id.tv_animal_husbandary_scheme)
    public TextView tvAnimalHusbandaryScheme;
    @BindView(R.id.edt_compansation_barad)
    public EditText edtCompansationBarad;
    @BindView(R.id.mss_gove_scheme)
    public MultiSpinnerSearch mssGoveScheme;
    @BindView(R.id.mss_horiculture_scheme)
    public MultiSpinnerSearch mssHoricultureScheme;
    @BindView(R.id.mss_animal_husbandary_scheme)
    public MultiSpinnerSearch mssAnimalHusbandaryScheme;
    @BindView(R.id.cb_is_deth_compansation)
    public CheckBox cbIsDethCompansation;
    /**
     * The host activity, cast in onCreate; the fragment must be attached to a MainFormActivity or
     * that cast throws ClassCastException.
     */
    public MainFormActivity activity;
    /**
     * The record being edited in place: every restore step and every selection event reads or
     * overwrites its string fields, so the object passed in the arguments is the one that holds
     * the answers.
     */
    public Agriculture agriculture;
    /**
     * Taken from the "persion_id" argument key exactly as spelled there.
     */
    public String personId;
    /**
     * Source of the scheme rows shown in the three multi-selects, created with the host activity
     * as its context.
     */
    public MasterDatabaseHelper dbHelper;
    /**
     * Each adapter is rebuilt on every setup call; the follow-up adapters (credit loan,
     * installment, unit) stay null until their spinner is first set up.
     */
    public StringAdapter goveschemeAdapter;
    public StringAdapter farmerInsuranceAdapter;
    public StringAdapter kisanCreditAdapter;
    public StringAdapter horticultureAdapter;
    public StringAdapter animalAdapter;
    public StringAdapter vaccinateAdapter;
    public StringAdapter banificiaryAdapter;
    public StringAdapter kisanInstallmentAdapter;
    public StringAdapter creditLoanAdapter;
    public StringAdapter animalInsuranceAdapter;
    public StringAdapter unitAdapter;
    /**
     * Scheme ids parsed from the record's comma-separated lists; each is cleared and refilled
     * every time its spinner reports position 2 or 3, so entries never pile up across selections.
     */
    public ArrayList<String> goveschemeSelected = new ArrayList<>();
    public ArrayList<String> horticultureSelected = new ArrayList<>();
    public ArrayList<String> animalSelected = new ArrayList<>();

    public AgricultureFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Capturing the activity here gives onActivityCreated, the adapters and the toast a
        // context before any view exists.
        activity = (MainFormActivity) getActivity();
        dbHelper = new MasterDatabaseHelper(activity);
        // onActivityCreated reads agriculture without a check, so the caller is expected to supply
        // the "obj" argument holding a Serializable Agriculture.
        if (getArguments() != null) {
            agriculture = (Agriculture) getArguments().getSerializable("obj");
            personId = getArguments().getString("persion_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_agriculture, container, false);
        // Binding must happen before onActivityCreated, which the fragment lifecycle guarantees,
        // because the restore code there writes into these views.
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each checkbox is set to its stored state before its listener is attached, so restoring
        // does not fire the listener; a stored "yes" in any case checks the box and shows its
        // number field, while any other value is rewritten to "No" and hides the field.
        // TextUtils.isEmpty turns a null number into "".
        if (agriculture.is_aatma_register.equalsIgnoreCase("Yes")) {
            cbAatma.setChecked(true);
            tvAatmaTitle.setVisibility(View.VISIBLE);
            edtAatmanumber.setVisibility(View.VISIBLE);
            edtAatmanumber.setText(TextUtils.isEmpty(agriculture.aatma_number) ? "" : agriculture.aatma_number);
        } else {
            agriculture.is_aatma_register = "No";
            cbAatma.setChecked(false);
            tvAatmaTitle.setVisibility(View.GONE);
            edtAatmanumber.setVisibility(View.GONE);
        }
        cbAatma.setOnCheckedChangeListener(new AatmaRegisterCheckListener(this));

        // Same restore pattern for the cooperative membership box: state first, listener after,
        // non-Yes normalised to "No".
        if (agriculture.is_member_sahkari.equalsIgnoreCase("Yes")) {
            cbSahkari.setChecked(true);
            tvSahkariTitle.setVisibility(View.VISIBLE);
            edtSahkari.setVisibility(View.VISIBLE);
            edtSahkari.setText(TextUtils.isEmpty(agriculture.sahkari_number) ? "" : agriculture.sahkari_number);
        } else {
            agriculture.is_member_sahkari = "No";
            cbSahkari.setChecked(false);
            tvSahkariTitle.setVisibility(View.GONE);
            edtSahkari.setVisibility(View.GONE);
        }
        cbSahkari.setOnCheckedChangeListener(new SahkariCheckListener(this));

        // Same pattern for the dairy registration box and its number field.
        if (agriculture.is_dairy_reg.equalsIgnoreCase("Yes")) {
            cbDairy.setChecked(true);
            tvDairyTitle.setVisibility(View.VISIBLE);
            edtDiary.setVisibility(View.VISIBLE);
            edtDiary.setText(TextUtils.isEmpty(agriculture.dairy_num) ? "" : agriculture.dairy_num);
        } else {
            agriculture.is_dairy_reg = "No";
            cbDairy.setChecked(false);
            tvDairyTitle.setVisibility(View.GONE);
            edtDiary.setVisibility(View.GONE);
        }
        cbDairy.setOnCheckedChangeListener(new DairyRegCheckListener(this));

        // Same pattern for the sugar society box and its number field.
        if (agriculture.is_sugar_society_reg.equalsIgnoreCase("Yes")) {
            cbSugarSahkari.setChecked(true);
            tvSugarTitle.setVisibility(View.VISIBLE);
            edtSugarSahkari.setVisibility(View.VISIBLE);
            edtSugarSahkari.setText(TextUtils.isEmpty(agriculture.sugar_society_num) ? "" : agriculture.sugar_society_num);
        } else {
            agriculture.is_sugar_society_reg = "No";
            cbSugarSahkari.setChecked(false);
            tvSugarTitle.setVisibility(View.GONE);
            edtSugarSahkari.setVisibility(View.GONE);
        }
        cbSugarSahkari.setOnCheckedChangeListener(new SugarSocietyCheckListener(this));


        // The scheme list has four positions, so the stored code picks the row: null, "" or the
        // literal text "null" give 0, "Test" gives 2, "Yes" gives 3 and any other value gives 1.
        // For example "test" restores to position 2 and sets the advantage title, while "Maybe"
        // restores to position 1. The listener is attached first, so a reported selection writes
        // back schemeCode of the same position, which is the same code.
        goveschemeAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getSchemeOptions());
        spIsGoveschme.setAdapter(goveschemeAdapter);
        spIsGoveschme.setOnItemSelectedListener(this);
        if (TextUtils.isEmpty(agriculture.is_goverment_agriculture_scheme) || agriculture.is_goverment_agriculture_scheme.equals("null")
                || agriculture.is_goverment_agriculture_scheme.isEmpty()
        ) {
            spIsGoveschme.setSelection(0);
        } else {
            if (agriculture.is_goverment_agriculture_scheme.equalsIgnoreCase("Test")) {
                spIsGoveschme.setSelection(2);
                tvTitleGovtScheme.setText(R.string.str_govt_scheme_advantage);
            } else if (agriculture.is_goverment_agriculture_scheme.equalsIgnoreCase("Yes")) {
                spIsGoveschme.setSelection(3);
                tvTitleGovtScheme.setText(R.string.str_govt_scheme_yes);
            } else {
                spIsGoveschme.setSelection(1);
            }
        }

        // Horticulture restore mirrors the agriculture scheme spinner, with its own title strings.
        horticultureAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getSchemeOptions());
        spHoriculture.setAdapter(horticultureAdapter);
        spHoriculture.setOnItemSelectedListener(this);
        if (TextUtils.isEmpty(agriculture.is_goverment_horticulture_scheme) || agriculture.is_goverment_horticulture_scheme.equals("null")
                || agriculture.is_goverment_horticulture_scheme.isEmpty()
        ) {
            spHoriculture.setSelection(0);
        } else {
            if (agriculture.is_goverment_horticulture_scheme.equalsIgnoreCase("Test")) {
                spHoriculture.setSelection(2);
                tvTitleHoricutureScheme.setText(R.string.str_horticulture_adcantage);
            } else if (agriculture.is_goverment_horticulture_scheme.equalsIgnoreCase("Yes")) {
                spHoriculture.setSelection(3);
                tvTitleHoricutureScheme.setText(R.string.str_horticulture_yes);
            } else {
                spHoriculture.setSelection(1);
            }
        }


        // Animal husbandry restore uses the same four-way mapping and its own title strings.
        animalAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getSchemeOptions());
        spAnimal.setAdapter(animalAdapter);
        spAnimal.setOnItemSelectedListener(this);
        if (TextUtils.isEmpty(agriculture.is_govermentaAnimalhusbandry) || agriculture.is_govermentaAnimalhusbandry.equals("null")
                || agriculture.is_govermentaAnimalhusbandry.isEmpty()
        ) {
            spAnimal.setSelection(0);
        } else {
            if (agriculture.is_govermentaAnimalhusbandry.equalsIgnoreCase("Test"))
            {
                spAnimal.setSelection(2);
                tvAnimalHusbandaryScheme.setText(R.string.str_husbandary_advantage);
            }
            else if (agriculture.is_govermentaAnimalhusbandry.equalsIgnoreCase("Yes"))
            {
                spAnimal.setSelection(3);
                tvAnimalHusbandaryScheme.setText(R.string.str_husbandary_yes);
            }
            else {
                spAnimal.setSelection(1);
            }
        }

        // The benefit question reuses the four-position scheme list; only a "Yes" answer shows and
        // builds the installment follow-up spinner.
        banificiaryAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getSchemeOptions());
        spIsBanificaiarySmmannidhi.setAdapter(banificiaryAdapter);
        spIsBanificaiarySmmannidhi.setOnItemSelectedListener(this);

        if (TextUtils.isEmpty(agriculture.is_kisan_smaannidhi))
        {
            agriculture.is_kisan_smaannidhi="";
            agriculture.kisan_smmannidhi_installment="";
            spIsBanificaiarySmmannidhi.setSelection(0);
            tvKisanSmmannidhiInstallment.setVisibility(View.GONE);
            spKisanSmmannidhiInstallment.setVisibility(View.GONE);
        }
        else if (agriculture.is_kisan_smaannidhi.equalsIgnoreCase("Yes"))
        {
            agriculture.is_kisan_smaannidhi="Test";
            tvKisanSmmannidhiInstallment.setVisibility(View.VISIBLE);
            spKisanSmmannidhiInstallment.setVisibility(View.VISIBLE);
            spIsBanificaiarySmmannidhi.setSelection(3);
            agriculture.is_kisan_smaannidhi="Yes";
            setupKisanInstallmentSpinner();
        }
        else if (agriculture.is_kisan_smaannidhi.equalsIgnoreCase("Test"))
        {
            spIsBanificaiarySmmannidhi.setSelection(2);
            agriculture.is_kisan_smaannidhi="Test";
            tvKisanSmmannidhiInstallment.setVisibility(View.GONE);
            spKisanSmmannidhiInstallment.setVisibility(View.GONE);
        }
        else
        {
            // Any other stored text is rewritten to "No" at position 1.
            agriculture.is_kisan_smaannidhi="No";
            spIsBanificaiarySmmannidhi.setSelection(1);
            tvKisanSmmannidhiInstallment.setVisibility(View.GONE);
            spKisanSmmannidhiInstallment.setVisibility(View.GONE);
        }

        // Yes/no lists have three positions, so "Yes" is position 2 here, not 3 as in the scheme
        // list; empty stays "" at position 0 and any other text becomes "No" at position 1.
        farmerInsuranceAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getYesNoOptions());
        spFarmerInsurance.setAdapter(farmerInsuranceAdapter);
        spFarmerInsurance.setOnItemSelectedListener(this);

        if (TextUtils.isEmpty(agriculture.is_farmer_insurance))
        {
            agriculture.is_farmer_insurance="";
            spFarmerInsurance.setSelection(0);
        }
        else if (agriculture.is_farmer_insurance.equalsIgnoreCase("Yes"))
        {

            agriculture.is_farmer_insurance="Yes";
            spFarmerInsurance.setSelection(2);
        }
        else {
            agriculture.is_farmer_insurance="No";
            spFarmerInsurance.setSelection(1);
        }

        // The credit card question drives the loan follow-up: empty clears the loan answer and
        // hides it, "Yes" shows it and builds its spinner, anything else hides it.
        kisanCreditAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getYesNoOptions());
        spIsKisanCreditcard.setAdapter(kisanCreditAdapter);
        spIsKisanCreditcard.setOnItemSelectedListener(this);

        if (TextUtils.isEmpty(agriculture.is_kisan_creditcard)) {
            agriculture.is_kisan_creditcard="";
            agriculture.is_taken_kissancredit_loan="";
            spIsKisanCreditcard.setSelection(0);
            tvIsCredicardLoan.setVisibility(View.GONE);
            spIsCredicardLoan.setVisibility(View.GONE);
        } else {
            if (agriculture.is_kisan_creditcard.equalsIgnoreCase("Yes")) {
                agriculture.is_kisan_creditcard="Yes";
                spIsKisanCreditcard.setSelection(2);
                tvIsCredicardLoan.setVisibility(View.VISIBLE);
                spIsCredicardLoan.setVisibility(View.VISIBLE);
                setupCreditLoanSpinner();
            } else {
                agriculture.is_kisan_creditcard="No";
                spIsKisanCreditcard.setSelection(1);
                tvIsCredicardLoan.setVisibility(View.GONE);
                spIsCredicardLoan.setVisibility(View.GONE);
            }
        }
        // Without dairy animals the counts, milk quantity and unit are all blanked in the record,
        // so hidden inputs carry no old values; with them the edits are filled and the unit
        // spinner is built.
        if (agriculture.have_dairy_animal.equalsIgnoreCase("Yes")) {
            llAmimalCounts.setVisibility(View.VISIBLE);
            edtNumCow.setText(agriculture.num_of_cow);
            edtNumBuffelo.setText(agriculture.num_of_buffelo);
            edtLiterMilk.setText(agriculture.milk_in_liter);
            setupUnitSpinner();
        } else {
            agriculture.have_dairy_animal = "No";
            agriculture.num_of_cow = "";
            agriculture.num_of_buffelo = "";
            agriculture.milk_in_liter = "";
            agriculture.unit = "";
            llAmimalCounts.setVisibility(View.GONE);
        }

        // This listener is attached before the box is checked below, so a change of state here
        // reaches AgricultureDairyCheckListener, unlike the earlier boxes.
        cbIsHaveAnimal.setOnCheckedChangeListener(new AgricultureDairyCheckListener(this));

        // By this point the field is non-empty; this step rewrites its case, so a stored "yes"
        // becomes "Yes" and checks the box.
        if (!TextUtils.isEmpty(agriculture.have_dairy_animal) ) {
            if (agriculture.have_dairy_animal.equalsIgnoreCase("Yes")) {
                agriculture.have_dairy_animal = "Yes";
                cbIsHaveAnimal.setChecked(true);
            } else {
                agriculture.have_dairy_animal = "No";
                cbIsHaveAnimal.setChecked(false);
            }
        } else {
            agriculture.have_dairy_animal = "No";
        }

        // A non-Yes answer is stored as "No". The compensation counts are left untouched in that
        // case; only the section is hidden.
        if (agriculture.is_animal_death_compansation.equalsIgnoreCase("Yes")) {
            agriculture.is_animal_death_compansation = "Yes";
            cbIsDethCompansation.setChecked(true);
            llDethCompansation.setVisibility(View.VISIBLE);
            edtCompansationGay.setText(agriculture.deth_compansation_gay_count);
            edtCompansationBhes.setText(agriculture.deth_compansation_bhes_count);
            edtCompansationPada.setText(agriculture.deth_compansation_pado_count);
            edtCompansationPadi.setText(agriculture.deth_compansation_padi_count);
            edtCompansationVacharda.setText(agriculture.deth_compansation_vacharda_count);
            edtCompansationVachardi.setText(agriculture.deth_compansation_vachardi_count);
            edtCompansationBarad.setText(agriculture.deth_compansation_barad_count);
        } else {
            agriculture.is_animal_death_compansation = "No";
            cbIsDethCompansation.setChecked(false);
            llDethCompansation.setVisibility(View.GONE);
        }

        // Attached after the restore so setting the box above does not trigger the listener.
        cbIsDethCompansation.setOnCheckedChangeListener(new DeathCompensationCheckListener(this));




        // Vaccination restore uses the yes/no mapping: empty to 0, "Yes" to 2, anything else to
        // "No" at 1.
        vaccinateAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getYesNoOptions());
        spIsAnimalVaccinate.setAdapter(vaccinateAdapter);
        spIsAnimalVaccinate.setOnItemSelectedListener(this);

        if (TextUtils.isEmpty(agriculture.is_vaccination_animal))
        {
            agriculture.is_vaccination_animal="";
            spIsAnimalVaccinate.setSelection(0);
        }
        else if (agriculture.is_vaccination_animal.equalsIgnoreCase("Yes"))
        {

            agriculture.is_vaccination_animal="Yes";
            spIsAnimalVaccinate.setSelection(2);
        }
        else {
            agriculture.is_vaccination_animal="No";
            spIsAnimalVaccinate.setSelection(1);
        }

        // Animal insurance restore follows the same yes/no mapping.
        animalInsuranceAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getYesNoOptions());
        spIsAnimalInsarance.setAdapter(animalInsuranceAdapter);
        spIsAnimalInsarance.setOnItemSelectedListener(this);

        if (TextUtils.isEmpty(agriculture.is_animal_insuarance))
        {
            agriculture.is_animal_insuarance="";
            spIsAnimalInsarance.setSelection(0);
        }
        else if (agriculture.is_animal_insuarance.equalsIgnoreCase("Yes"))
        {

            agriculture.is_animal_insuarance="Yes";
            spIsAnimalInsarance.setSelection(2);
        }
        else {
            agriculture.is_animal_insuarance="No";
            spIsAnimalInsarance.setSelection(1);
        }

    }

    @Override
    public void onSuccess(ApiEndpoint method, Object responseObject, String status,
                          String code, String message) {
        // Only the save is handled.
        if (method == ApiEndpoint.saveagricuturedetails) {
            // Going back closes this form once the save endpoint succeeds; other endpoints
            // reaching this callback are ignored.
            activity.onBackPressed();
        }
    }

    @Override
    public void onFailure(String error, String code, ApiEndpoint method) {
        // Failures of other endpoints are ignored; for the save the error text is shown as a short
        // toast and the form stays open.
        if (method == ApiEndpoint.saveagricuturedetails) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }

    public ArrayList<String> getUnitOptions() {
        // Position order is a contract: setupUnitSpinner finds a stored unit with indexOf on this
        // list and onItemSelected reads the chosen unit by position, both on fresh copies.
        ArrayList<String> units = new ArrayList<>();
        // Position 0 is the prompt, so "MONTHLY" sits at position 2.
        units.add("--select--");
        units.add("DAILY");
        units.add("MONTHLY");
        units.add("YEARLY");
        return units;
    }

    public ArrayList<String> getYesNoOptions() {
        // A new list per call, so each adapter owns its own copy; positions 0 prompt, 1 No, 2 Yes
        // match yesNoCode.
        ArrayList<String> yesNo = new ArrayList<>();
        yesNo.add("--select--");
        yesNo.add("No - \u0aa8\u0abe");
        yesNo.add("Yes - \u0ab9\u0abe");
        return yesNo;
    }

    public ArrayList<String> getSchemeOptions() {
        // Four positions matching schemeCode: 0 gives "", 1 "No", 2 "Test" (the wants-benefit
        // option) and 3 "Yes".
        ArrayList<String> options = new ArrayList<>();
        options.add("--select--");
        options.add("No - \u0aa8\u0abe");
        options.add("No, but I want to  take benifit of the scheme - \u0aa8\u0abe, \u0aaa\u0ab0\u0a82\u0aa4\u0ac1 \u0ab9\u0ac1\u0a82 \u0aaf\u0acb\u0a9c\u0aa8\u0abe\u0aa8\u0acb \u0ab2\u0abe\u0aad \u0ab2\u0ac7\u0ab5\u0abe \u0a87\u0a9a\u0acd\u0a9b\u0ac1\u0a82 \u0a9b\u0ac1\u0a82");
        options.add("Yes - \u0ab9\u0abe");
        return options;
    }

    public void setupCreditLoanSpinner() {
        // Built both during restore and whenever the card answer changes to Yes; because switching
        // the card to No only hides this spinner and keeps the loan answer, switching back
        // restores the earlier loan choice.
        creditLoanAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getYesNoOptions());
        spIsCredicardLoan.setAdapter(creditLoanAdapter);
        spIsCredicardLoan.setOnItemSelectedListener(this);
        // Null or empty selects the prompt, "Yes" in any case selects 2 and is normalised,
        // anything else becomes "No" at 1.
        if (TextUtils.isEmpty(agriculture.is_taken_kissancredit_loan)) {
            agriculture.is_taken_kissancredit_loan="";
            spIsCredicardLoan.setSelection(0);
        } else {
            if (agriculture.is_taken_kissancredit_loan.equalsIgnoreCase("Yes")) {
                agriculture.is_taken_kissancredit_loan="Yes";
                spIsCredicardLoan.setSelection(2);
            } else {
                agriculture.is_taken_kissancredit_loan="No";
                spIsCredicardLoan.setSelection(1);
            }
        }
    }

    public void setupKisanInstallmentSpinner() {
        // Works like setupCreditLoanSpinner for the installment question; the stored answer
        // survives while the spinner is hidden, so it reappears when the benefit answer returns to
        // position 3.
        kisanInstallmentAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getYesNoOptions());
        spKisanSmmannidhiInstallment.setAdapter(kisanInstallmentAdapter);
        spKisanSmmannidhiInstallment.setOnItemSelectedListener(this);
        if (TextUtils.isEmpty(agriculture.kisan_smmannidhi_installment)) {
            agriculture.kisan_smmannidhi_installment="";
            spKisanSmmannidhiInstallment.setSelection(0);
        } else {
            if (agriculture.kisan_smmannidhi_installment.equalsIgnoreCase("Yes")) {
                agriculture.kisan_smmannidhi_installment="Yes";
                spKisanSmmannidhiInstallment.setSelection(2);
            } else {
                agriculture.kisan_smmannidhi_installment="No";
                spKisanSmmannidhiInstallment.setSelection(1);
            }
       }
    }



    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /** The code stored and sent for a position of the getSchemeOptions list. */
    static String schemeCode(int position) {
        // For example position 2 gives "Test", and position 0 or any out-of-range value gives "".
        return position == 3 ? "Yes" : position == 2 ? "Test" : position == 1 ? "No" : "";
    }

    /** The code stored and sent for a position of the getYesNoOptions list. */
    static String yesNoCode(int position) {
        // Position 2 gives "Yes", 1 gives "No", and 0 gives "".
        return position == 2 ? "Yes" : position == 1 ? "No" : "";
    }

    /**
     * `i` is the spinner position. The answers keep the codes that the restore above compares and
     * the save sends ("Yes", "Test" for the wants-benefit option, "No", "" for the prompt); the
     * unit keeps its option text, taken from a freshly built list whose order must match the
     * adapter's.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // All single-choice spinners share this listener, so the view id decides which record
        // field the position is written to.
        switch (adapterView.getId()) {

            case R.id.sp_is_goveschme:
                agriculture.is_goverment_agriculture_scheme = schemeCode(i);
                // Positions 2 and 3 show the multi-select and rebuild it; 0 and 1 only hide it,
                // leaving the stored scheme list in the record as it was.
                if (i == 2 || i == 3) {
                    tvTitleGovtScheme.setText(i == 2 ? R.string.str_govt_scheme_advantage : R.string.str_govt_scheme_yes);
                    mssGoveScheme.setVisibility(View.VISIBLE);
                    tvTitleGovtScheme.setVisibility(View.VISIBLE);

                    goveschemeSelected.clear();

                    if (!TextUtils.isEmpty(agriculture.agriculture_scheme) && !agriculture.agriculture_scheme.isEmpty()) {
                        // The limit -1 keeps trailing empty strings, so "4,7," yields ["4", "7",
                        // ""]; only exact string matches against row ids later mark a row
                        // selected.
                        List<String> schemeIds = Arrays.asList(agriculture.agriculture_scheme.split(",", -1));
                        goveschemeSelected.addAll(schemeIds);
                    }

                    mssGoveScheme.setSearchEnabled(true);
                    mssGoveScheme.setHintText("--Select--");
                    mssGoveScheme.setSearchHint(getString(R.string.str_select_yojna));
                    mssGoveScheme.setEmptyTitle(getString(R.string.str_no_data));

                    // Rows are rebuilt from the database table each time. `obj.row` counts from 1,
                    // so the third row gets 3.
                    ArrayList<Yojna> schemes = dbHelper.getSchemes("agriculture_scheme_master");
                    ArrayList<SpinnerItem> items = new ArrayList<>();
                    for (int k = 0; k < schemes.size(); k++) {
                        SpinnerItem obj = new SpinnerItem();
                        obj.row = k + 1;
                        obj.name = schemes.get(k).shceme;
                        obj.id = schemes.get(k).id;

                        // `obj.selected` is true only when this row's id appears in the stored
                        // comma-separated list. With no stored list, every row gets false.
                        if (goveschemeSelected.size() > 0) {
                            if (goveschemeSelected.contains(schemes.get(k).id)) {
                                obj.selected = true;
                            } else {
                                obj.selected = false;
                            }
                        } else {
                            obj.selected = false;
                        }
                        items.add(obj);
                    }
                    // Selection changes in the picker are reported to GovtSchemeSelectedListener,
                    // which receives this fragment.
                    mssGoveScheme.setItems(items, new GovtSchemeSelectedListener(this));

                    // At most three rows can be chosen; AgricultureFilterMaxListener is the
                    // listener given for that limit.
                    mssGoveScheme.setLimit(3, new AgricultureFilterMaxListener(this));
                } else {
                    mssGoveScheme.setVisibility(View.GONE);
                    tvTitleGovtScheme.setVisibility(View.GONE);
                }
                break;

            case R.id.sp_horiculture:
                // Horticulture repeats the agriculture flow with the "bagayati_scheme_master"
                // table, the stored horticulture list and its own selection and limit listeners.
                agriculture.is_goverment_horticulture_scheme = schemeCode(i);
                if (i == 2 || i == 3) {
                    tvTitleHoricutureScheme.setText(i == 2 ? R.string.str_horticulture_adcantage : R.string.str_horticulture_yes);
                    mssHoricultureScheme.setVisibility(View.VISIBLE);
                    tvTitleHoricutureScheme.setVisibility(View.VISIBLE);

                    // Cleared before refilling so that repeated selections of position 2 or 3 do
                    // not duplicate ids.
                    horticultureSelected.clear();

                    if (!TextUtils.isEmpty(agriculture.horticulture_scheme) && !agriculture.horticulture_scheme.isEmpty()) {
                        List<String> schemeIds = Arrays.asList(agriculture.horticulture_scheme.split(",", -1));
                        horticultureSelected.addAll(schemeIds);
                    }

                    mssHoricultureScheme.setSearchEnabled(true);
                    mssHoricultureScheme.setHintText("--Select--");
                    mssHoricultureScheme.setSearchHint(getString(R.string.str_select_yojna));
                    mssHoricultureScheme.setEmptyTitle(getString(R.string.str_no_data));

                    ArrayList<Yojna> schemes = dbHelper.getSchemes("bagayati_scheme_master");
                    ArrayList<SpinnerItem> items = new ArrayList<>();
                    for (int k = 0; k < schemes.size(); k++) {
                        SpinnerItem obj = new SpinnerItem();
                        obj.row = k + 1;
                        obj.name = schemes.get(k).shceme;
                        obj.id = schemes.get(k).id;

                        if (horticultureSelected.size() > 0) {
                            if (horticultureSelected.contains(schemes.get(k).id)) {
                                obj.selected = true;
                            } else {
                                obj.selected = false;
                            }
                        } else {
                            obj.selected = false;
                        }
                        items.add(obj);
                    }
                    mssHoricultureScheme.setItems(items, new HorticultureSchemeSelectedListener(this));

                    // The three-row cap here reports through AgricultureMaxThreeToastListener
                    // rather than the filter listener used above.
                    mssHoricultureScheme.setLimit(3, new AgricultureMaxThreeToastListener(this));
                } else {
                    mssHoricultureScheme.setVisibility(View.GONE);
                    tvTitleHoricutureScheme.setVisibility(View.GONE);
                }
                break;

            case R.id.sp_animal:
                // Animal husbandry repeats the same flow with the "pashupalan_scheme_master" table
                // and the stored animal husbandry list.
                agriculture.is_govermentaAnimalhusbandry = schemeCode(i);
                if (i == 2 || i == 3) {
                    tvAnimalHusbandaryScheme.setText(i == 2 ? R.string.str_husbandary_advantage : R.string.str_husbandary_yes);
                    mssAnimalHusbandaryScheme.setVisibility(View.VISIBLE);
                    tvAnimalHusbandaryScheme.setVisibility(View.VISIBLE);

                    animalSelected.clear();

                    if (!TextUtils.isEmpty(agriculture.animalhusbandry_scheme) && !agriculture.animalhusbandry_scheme.isEmpty()) {
                        List<String> schemeIds = Arrays.asList(agriculture.animalhusbandry_scheme.split(",", -1));
                        animalSelected.addAll(schemeIds);
                    }

                    mssAnimalHusbandaryScheme.setSearchEnabled(true);
                    mssAnimalHusbandaryScheme.setHintText("--Select--");
                    mssAnimalHusbandaryScheme.setSearchHint(getString(R.string.str_select_yojna));
                    mssAnimalHusbandaryScheme.setEmptyTitle(getString(R.string.str_no_data));

                    ArrayList<Yojna> schemes = dbHelper.getSchemes("pashupalan_scheme_master");
                    ArrayList<SpinnerItem> items = new ArrayList<>();
                    for (int k = 0; k < schemes.size(); k++) {
                        SpinnerItem obj = new SpinnerItem();
                        obj.row = k + 1;
                        obj.name = schemes.get(k).shceme;
                        obj.id = schemes.get(k).id;

                        if (animalSelected.size() > 0) {
                            if (animalSelected.contains(schemes.get(k).id)) {
                                obj.selected = true;
                            } else {
                                obj.selected = false;
                            }
                        } else {
                            obj.selected = false;
                        }
                        items.add(obj);
                    }
                    mssAnimalHusbandaryScheme.setItems(items, new AnimalHusbandrySchemeSelectedListener(this));

                    // Same three-row cap, reported to AgricultureMaxThreeListener.
                    mssAnimalHusbandaryScheme.setLimit(3, new AgricultureMaxThreeListener(this));



                } else {
                    mssAnimalHusbandaryScheme.setVisibility(View.GONE);
                    tvAnimalHusbandaryScheme.setVisibility(View.GONE);
                }
                break;

            case R.id.sp_is_banificaiary_smmannidhi:
                // Uses the four-position code; only position 3 ("Yes") reveals and rebuilds the
                // installment spinner, while position 2 stores "Test" with the follow-up hidden.
                agriculture.is_kisan_smaannidhi = schemeCode(i);
                if (i == 3) {
                    tvKisanSmmannidhiInstallment.setVisibility(View.VISIBLE);
                    spKisanSmmannidhiInstallment.setVisibility(View.VISIBLE);
                    setupKisanInstallmentSpinner();
                } else {
                    tvKisanSmmannidhiInstallment.setVisibility(View.GONE);
                    spKisanSmmannidhiInstallment.setVisibility(View.GONE);
                }
                break;

            case R.id.sp_farmer_insurance:
                agriculture.is_farmer_insurance = yesNoCode(i);
                break;

            case R.id.sp_is_kisan_creditcard:
                agriculture.is_kisan_creditcard = yesNoCode(i);
                // Position 2 is "Yes" in the yes/no list, which reveals the loan follow-up and
                // rebuilds it from the stored loan answer.
                if (i == 2) {
                    tvIsCredicardLoan.setVisibility(View.VISIBLE);
                    spIsCredicardLoan.setVisibility(View.VISIBLE);
                    setupCreditLoanSpinner();
                } else {
                    tvIsCredicardLoan.setVisibility(View.GONE);
                    spIsCredicardLoan.setVisibility(View.GONE);
                }
                break;

            case R.id.sp_is_credicard_loan:
                agriculture.is_taken_kissancredit_loan = yesNoCode(i);
                break;

            case R.id.sp_unit:
                // The stored unit is the option text itself, so position 3 stores "YEARLY" and
                // position 0 stores "--select--".
                agriculture.unit = getUnitOptions().get(i);
                break;

            case R.id.sp_is_animal_vaccinate:
                agriculture.is_vaccination_animal = yesNoCode(i);
                break;

            case R.id.sp_kisan_smmannidhi_installment:
                agriculture.kisan_smmannidhi_installment = yesNoCode(i);
                break;

            case R.id.sp_is_animal_insarance:
                agriculture.is_animal_insuarance = yesNoCode(i);
                break;
        }

    }

    public void setupUnitSpinner() {
        // Built during restore only when the record has dairy animals; the adapter uses a fresh
        // option list whose order getUnitOptions must keep.
        unitAdapter = new StringAdapter(activity, R.layout.row_vatan, R.id.tv_title, getUnitOptions());
        spUnit.setAdapter(unitAdapter);
        spUnit.setOnItemSelectedListener(this);

        // Null, empty or the literal text "null" select the prompt; otherwise the stored unit is
        // upper-cased before lookup, so "Monthly" becomes "MONTHLY" at position 2.
        if (TextUtils.isEmpty(agriculture.unit) || agriculture.unit.equals("null")
                || agriculture.unit.isEmpty()) {
            spUnit.setSelection(0);
        } else {
            int selectedUnitPosition = getUnitOptions().indexOf(agriculture.unit.toUpperCase());
            spUnit.setSelection(selectedUnitPosition);
        }
    }

    public void showSpinnerError(Spinner spinner, String error) {
        // Marks the currently shown row of a spinner as invalid: the selected view is cast to
        // TextView, given the error message and turned red, so the spinner must already have a
        // selected view drawn.
        TextView textView = (TextView) spinner.getSelectedView();
        textView.setError(error);
        textView.setTextColor(Color.RED);
    }


}
