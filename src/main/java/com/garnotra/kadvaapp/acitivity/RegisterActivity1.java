/*
 * Collects the first registration page: home village, a branch filtered by that village, gender,
 * marital status, two relatives' names, and either an email (abroad box checked) or a mobile
 * number. Tapping the send-OTP card validates the fields, writes each value through PrefHelper and
 * opens OtpActivity. The three spinners share one onItemSelected callback, which fills the id and
 * name fields that the click handler later reads. Choosing a village rebuilds the branch spinner's
 * adapter. Gender and marital status together decide the labels on the relative fields.
 */
package com.garnotra.kadvaapp.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.helper.PrefHelper;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.spinner.MaritalStatusAdapter;
import app.adapter.spinner.ShakheAdapter;
import app.adapter.spinner.VillageAdapter;
import app.ui.dialog.MasterDatabaseHelper;

public class RegisterActivity1 extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Holds this activity. It is used as the Context for toasts, adapters, intents and the
     * database helper.
     */
    public RegisterActivity1 context;

    @BindView(R.id.sp_vatan)
    public Spinner sp_vatan;
    @BindView(R.id.sp_shakhe)
    public Spinner sp_shakhe;

    @BindView(R.id.edt_mobile)
    public EditText edt_mobile;
    @BindView(R.id.card_sendotp)
    public CardView card_sendotp;
    @BindView(R.id.rg_gender)
    public RadioGroup rgGender;
    @BindView(R.id.sp_marital_status)
    public SearchableSpinner spMaritalStatus;
    @BindView(R.id.edt_surname)
    public EditText edtSurname;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.tv_father)
    public TextView tvFather;
    @BindView(R.id.father_name)
    public EditText fatherName;
    @BindView(R.id.tv_grand_father)
    public TextView tvGrandFather;
    @BindView(R.id.edt_grand_father_name)
    public EditText edtGrandFatherName;
    @BindView(R.id.cb_abrod)
    public CheckBox cbAbrod;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    @BindView(R.id.edt_email)
    public EditText edtEmail;

    /**
     * Queried again on each selection. Spinner positions index straight into these fresh lists, so
     * their order must match the lists the adapters were built from.
     */
    public MasterDatabaseHelper dataManager;
    /**
     * Filled only by onItemSelected. The send-OTP handler calls equalsIgnoreCase on all three, so
     * each must have been set by a spinner selection before the card is tapped.
     */
    public String vatanId, shakheId, maritalStatusId;
    public MaritalStatusAdapter maritalStatusAdapter;
    /**
     * Kept alongside the ids so the names can be stored too. Marital status stores only its id.
     */
    public String vatanName, shakheName;
    public ShakheAdapter shakheAdapter;
    public VillageAdapter vatanAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register1);
        ButterKnife.bind(this);

        context = this;
        dataManager = new MasterDatabaseHelper(context);

        // Each tap re-runs every check against the current widget state. Nothing is stored unless
        // all checks pass.
        card_sendotp.setOnClickListener(v -> {
            int selectedId = rgGender.getCheckedRadioButtonId();
            boolean isValid = false;
            // Checks run in a fixed order and only the first failing one is reported; isValid becomes
            // true only when every check passes. The three id fields are set by onItemSelected,
            // not here.
            if (vatanId.equalsIgnoreCase(""))
                Toast.makeText(context, R.string.str_native_validation, Toast.LENGTH_SHORT).show();
            else if (shakheId.equalsIgnoreCase(""))
                Toast.makeText(context, R.string.str_shakhe_validation, Toast.LENGTH_SHORT).show();
            else if (selectedId == -1)
                Toast.makeText(context, R.string.str_gender_validation, Toast.LENGTH_SHORT).show();
            else if (maritalStatusId.equalsIgnoreCase(""))
                Toast.makeText(context, R.string.str_marital_validation, Toast.LENGTH_SHORT).show();
            else if (edtSurname.length() == 0) {
                edtSurname.requestFocus();
                edtSurname.setError(getString(R.string.str_fill_this));
            } else if (edtName.length() == 0) {
                edtName.requestFocus();
                edtName.setError(getString(R.string.str_fill_this));
            } else if (fatherName.length() == 0) {
                fatherName.requestFocus();
                fatherName.setError(getString(R.string.str_fill_this));
            } else if (edtGrandFatherName.length() == 0) {
                edtGrandFatherName.requestFocus();
                edtGrandFatherName.setError(getString(R.string.str_fill_this));
            } else if (cbAbrod.isChecked() && edtEmail.length() == 0) {
                edtEmail.requestFocus();
                edtEmail.setError(getString(R.string.str_fill_this));
            } else if (cbAbrod.isChecked() && !edtEmail.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
                edtEmail.requestFocus();
                edtEmail.setError(getString(R.string.str_valid_email));
            } else if (!cbAbrod.isChecked() && edt_mobile.length() == 0) {
                edt_mobile.requestFocus();
                edt_mobile.setError(getString(R.string.str_fill_this));
            } else if (!cbAbrod.isChecked() && edt_mobile.length() < 10) {
                edt_mobile.requestFocus();
                edt_mobile.setError(getString(R.string.str_valid_mobile));
            } else
                isValid = true;
            if (isValid) {

                PrefHelper.setString(PrefHelper.KEY_VATAN, vatanId);
                PrefHelper.setString(PrefHelper.KEY_VATAN_NAME, vatanName);

                PrefHelper.setString(PrefHelper.KEY_SAKHE, shakheId);
                PrefHelper.setString(PrefHelper.KEY_SAKHE_NAME, shakheName);

                // Maps the checked radio id to a fixed word. It yields null only for an id that
                // matches none of the three buttons.
                PrefHelper.setString(PrefHelper.KEY_GENDER, rgGender.getCheckedRadioButtonId() == R.id.rb_male ? "Male" :
                        rgGender.getCheckedRadioButtonId() == R.id.rb_female ? "Female" :
                                rgGender.getCheckedRadioButtonId() == R.id.rb_transgender ? "Transgender" : null);

                PrefHelper.setString(PrefHelper.KEY_MARITALSTATUS, maritalStatusId);

                PrefHelper.setString(PrefHelper.KEY_SURNAME, edtSurname.getText().toString().trim());
                PrefHelper.setString(PrefHelper.KEY_NAME, edtName.getText().toString().trim());

                PrefHelper.setString(PrefHelper.KEY_FATHERNAME, fatherName.getText().toString().trim());
                PrefHelper.setString(PrefHelper.KEY_GRANDFATHERNAME, edtGrandFatherName.getText().toString().trim());

                // Only one contact value is kept. The other key is written as empty, so a value
                // left from an earlier attempt in the other mode is overwritten.
                if (cbAbrod.isChecked()) {
                    PrefHelper.setString(PrefHelper.KEY_ISABROD, "Yes");
                    PrefHelper.setString(PrefHelper.KEY_EMAIL, edtEmail.getText().toString().trim());
                    PrefHelper.setString(PrefHelper.KEY_MOBILE, "");
                } else {
                    PrefHelper.setString(PrefHelper.KEY_ISABROD, "No");
                    PrefHelper.setString(PrefHelper.KEY_MOBILE, edt_mobile.getText().toString().trim());
                    PrefHelper.setString(PrefHelper.KEY_EMAIL, "");
                }

                Intent intent = new Intent(context, OtpActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });

        // Swaps which contact input is shown. Validation uses the same checkbox state to decide
        // which input is required.
        cbAbrod.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                tvMobile.setVisibility(View.GONE);
                edt_mobile.setVisibility(View.GONE);
                tvEmail.setVisibility(View.VISIBLE);
                edtEmail.setVisibility(View.VISIBLE);
            } else {
                tvMobile.setVisibility(View.VISIBLE);
                edt_mobile.setVisibility(View.VISIBLE);
                tvEmail.setVisibility(View.GONE);
                edtEmail.setVisibility(View.GONE);
            }
        });

        // The relative labels depend on gender, so a gender change resets the marital spinner to
        // position 0 and restores the default labels. The resulting callback at position 0 updates
        // maritalStatusId but skips relabelling.
        rgGender.setOnCheckedChangeListener((group, checkedId) -> {
            spMaritalStatus.setSelection(0);
            resetFatherFields();
        });

        // Sets the starting visibility to match the checkbox. Email is hidden up front because the
        // listener only reacts to later changes.
        if (cbAbrod.isChecked()) {
            tvMobile.setVisibility(View.GONE);
            edt_mobile.setVisibility(View.GONE);
        } else {
            tvMobile.setVisibility(View.VISIBLE);
            edt_mobile.setVisibility(View.VISIBLE);
        }
        tvEmail.setVisibility(View.GONE);
        edtEmail.setVisibility(View.GONE);

        // A spinner reports its initial selection to its listener after layout, which gives
        // maritalStatusId its first value.
        maritalStatusAdapter = new MaritalStatusAdapter(context, R.layout.row_vatan, R.id.tv_title, dataManager.getMaritalStatuses());
        spMaritalStatus.setAdapter(maritalStatusAdapter);
        spMaritalStatus.setOnItemSelectedListener(this);

        // The branch spinner gets no adapter here. It is filled only once a village selection
        // arrives in onItemSelected.
        vatanAdapter = new VillageAdapter(context, R.layout.row_vatan, R.id.tv_title, dataManager.getVillages());
        sp_vatan.setAdapter(vatanAdapter);
        sp_vatan.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.sp_vatan:
                vatanId = dataManager.getVillages().get(position).id;
                vatanName = dataManager.getVillages().get(position).village;
                // A new adapter is built for every village choice. The branch spinner then reports
                // a fresh selection, so shakheId and shakheName follow the new village.
                shakheAdapter = new ShakheAdapter(context, R.layout.row_vatan, R.id.tv_title, dataManager.getShakheByVillage(vatanId));
                sp_shakhe.setAdapter(shakheAdapter);
                sp_shakhe.setOnItemSelectedListener(this);
                break;
            case R.id.sp_shakhe:
                shakheId = dataManager.getShakheByVillage(vatanId).get(position).id;
                shakheName = dataManager.getShakheByVillage(vatanId).get(position).shakhe;
                break;
            case R.id.sp_marital_status:
                // The id is stored for every position, including 0. The label changes below run
                // only for later positions.
                maritalStatusId = (dataManager.getMaritalStatuses().get(position)).id;
                if (position > 0) {
                    if (rgGender.getCheckedRadioButtonId() == -1) {
                        Toast.makeText(context, R.string.str_select_gender, Toast.LENGTH_SHORT).show();
                    } else if (maritalStatusId.equalsIgnoreCase("MARRIED") || maritalStatusId.equalsIgnoreCase("WIDOW")) {
                        tvFather.setText(rgGender.getCheckedRadioButtonId() == R.id.rb_female ? R.string.str_husband_name : R.string.str_father_name);
                        tvGrandFather.setText(rgGender.getCheckedRadioButtonId() == R.id.rb_female ? R.string.str_father_in_law : R.string.str_grand_father);
                        fatherName.setText("");
                        edtGrandFatherName.setText("");
                    } else
                        resetFatherFields();
                }
                break;
        }
    }

    /**
     * Restores the default father and grandfather labels and clears both inputs. It is used when
     * gender changes and for marital statuses other than the two above.
     */
    public void resetFatherFields() {
        tvFather.setText(R.string.str_father_name);
        tvGrandFather.setText(R.string.str_grand_father);
        fatherName.setText("");
        edtGrandFatherName.setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, LoginActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
