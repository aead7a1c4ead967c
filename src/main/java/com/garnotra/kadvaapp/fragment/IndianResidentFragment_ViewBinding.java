/*
 * Binds the views of IndianResidentFragment's layout to the fragment's fields and attaches two
 * click handlers. The constructor looks up each id in the given root view, stores the result on
 * the fragment, and sets debounced listeners on the submit card and the browse button. The submit
 * handler runs an ordered chain of form checks and stops at the first failure, which gets a
 * focused error or a toast. Only when every check passes does it copy the form into the fragment's
 * personalInfo, build a JSON body and send it through ApiCaller. The browse handler opens the crop
 * screen for a result, and unbind clears what the constructor assigned.
 */
package com.garnotra.kadvaapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.helper.LoginHelper;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.ui.text.EditTextUtils;
import app.network.ApiEndpoint;
import app.network.ApiCaller;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class IndianResidentFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binder fills. The click handlers read from the fragment
     * captured by the constructor, not from this field, and unbind sets this field to null at the
     * end.
     */
    public IndianResidentFragment bound;


    /**
     * Each lookup is a required lookup, so a layout without one of these ids fails here rather
     * than later. Views are stored on the fragment as they are found. Some fields the submit
     * handler reads, such as rgGender, spAgriculture and edtOtherVillagename, are assigned only
     * after the listener is attached. That order is harmless because the handler reads them at
     * click time, after the constructor has finished.
     */
    public IndianResidentFragment_ViewBinding(IndianResidentFragment target, View source) {
        this.bound = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
        target.tvShakhe = Utils.findRequiredViewAsType(source, R.id.tv_shakhe, "field 'tvShakhe'", TextView.class);
        target.tvPrimary = Utils.findRequiredViewAsType(source, R.id.tv_primary, "field 'tvPrimary'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.cbChild = Utils.findRequiredViewAsType(source, R.id.cb_child, "field 'cbChild'", CheckBox.class);
        target.edtAadhar = Utils.findRequiredViewAsType(source, R.id.edt_aadhar, "field 'edtAadhar'", EditText.class);
        target.spRelation = Utils.findRequiredViewAsType(source, R.id.sp_relation, "field 'spRelation'", SearchableSpinner.class);
        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        target.rbTransgender = Utils.findRequiredViewAsType(source, R.id.rb_transgender, "field 'rbTransgender'", RadioButton.class);
        target.spMaritalStatus = Utils.findRequiredViewAsType(source, R.id.sp_marital_status, "field 'spMaritalStatus'", SearchableSpinner.class);
        target.edtBirthdat = Utils.findRequiredViewAsType(source, R.id.edt_birthdat, "field 'edtBirthdat'", EditText.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.spTitle = Utils.findRequiredViewAsType(source, R.id.sp_title, "field 'spTitle'", SearchableSpinner.class);
        target.edtSurname = Utils.findRequiredViewAsType(source, R.id.edt_surname, "field 'edtSurname'", EditText.class);
        target.edtFullname = Utils.findRequiredViewAsType(source, R.id.edt_fullname, "field 'edtFullname'", EditText.class);
        target.edtFathername = Utils.findRequiredViewAsType(source, R.id.edt_fathername, "field 'edtFathername'", EditText.class);
        target.edtMothername = Utils.findRequiredViewAsType(source, R.id.edt_mothername, "field 'edtMothername'", EditText.class);
        target.edtGrandFatherName = Utils.findRequiredViewAsType(source, R.id.edt_grand_father_name, "field 'edtGrandFatherName'", EditText.class);
        target.spPiyarVillage = Utils.findRequiredViewAsType(source, R.id.sp_piyar_village, "field 'spPiyarVillage'", SearchableSpinner.class);
        target.edtPiyarFatherName = Utils.findRequiredViewAsType(source, R.id.edt_piyar_father_name, "field 'edtPiyarFatherName'", EditText.class);
        target.edtPiyarMotherName = Utils.findRequiredViewAsType(source, R.id.edt_piyar_mother_name, "field 'edtPiyarMotherName'", EditText.class);
        target.llPiyar = Utils.findRequiredViewAsType(source, R.id.ll_piyar, "field 'llPiyar'", LinearLayout.class);
        target.edtGrandMothererName = Utils.findRequiredViewAsType(source, R.id.edt_grand_motherer_name, "field 'edtGrandMothererName'", EditText.class);
        target.cbMatromonial = Utils.findRequiredViewAsType(source, R.id.cb_matromonial, "field 'cbMatromonial'", CheckBox.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
        target.cbHandicap = Utils.findRequiredViewAsType(source, R.id.cb_handicap, "field 'cbHandicap'", CheckBox.class);
        target.spBlooldGroup = Utils.findRequiredViewAsType(source, R.id.sp_bloold_group, "field 'spBlooldGroup'", SearchableSpinner.class);
        target.cbBloodgroup = Utils.findRequiredViewAsType(source, R.id.cb_bloodgroup, "field 'cbBloodgroup'", CheckBox.class);
        target.cbFamilyHeadAddress = Utils.findRequiredViewAsType(source, R.id.cb_family_head_address, "field 'cbFamilyHeadAddress'", CheckBox.class);
        target.spState = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'spState'", SearchableSpinner.class);
        target.spDistrict = Utils.findRequiredViewAsType(source, R.id.sp_district, "field 'spDistrict'", SearchableSpinner.class);
        target.spTaluka = Utils.findRequiredViewAsType(source, R.id.sp_taluka, "field 'spTaluka'", SearchableSpinner.class);
        target.spVillage = Utils.findRequiredViewAsType(source, R.id.sp_village, "field 'spVillage'", SearchableSpinner.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
        target.edtPincode = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'edtPincode'", EditText.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        View cardSubmitClickable = Utils.findRequiredView(source, R.id.card_submit, "field 'cardSubmit' and method 'onClick'");
        Utils.castView(cardSubmitClickable, R.id.card_submit, "field 'cardSubmit'", CardView.class);
        // The debouncing listener drops repeated clicks that arrive before the previous click has
        // been handled, so a double tap sends one request instead of two.
        cardSubmitClickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                IndianResidentFragment target1 = target;
                // Passed to calculateAge together with the converted personalInfo.birth_date. The
                // age tests below therefore use the stored birth date, not the text currently
                // shown in edtBirthdat.
                SimpleDateFormat newDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                // This flag becomes true only in the innermost else of the chain below, where
                // every earlier test has been passed. Any failure leaves it false, so nothing is
                // saved or sent.
                boolean allChecksPassed = false;
                // When the child box is ticked, both Aadhaar checks are skipped, and the value
                // saved later is an empty string.
                if (!target1.cbChild.isChecked() && EditTextUtils.getTextLength(target1.edtAadhar) == 0) {
                    target1.edtAadhar.requestFocus();
                    target1.edtAadhar.setError(target1.getString(R.string.str_fill_this));
                } else if (!target1.cbChild.isChecked() && EditTextUtils.getTextLength(target1.edtAadhar) < 14) {
                    // For an entry that is not empty, the length must be at least 14 characters.
                    // For example, a 13-character entry is rejected here, and a 14-character one
                    // moves on to the relation check.
                    target1.edtAadhar.requestFocus();
                    target1.edtAadhar.setError(target1.getString(R.string.str_valid_aadhar));
                } else if (target1.spRelation.getSelectedItemPosition() != -1 && target1.spRelation.getSelectedItemPosition() != 0) {
                    // This is reached only when a relation is chosen; position 0 and -1 (no
                    // selection) both count as not chosen. The checks are nested so that the first
                    // failing field is the only one reported.
                    if (target1.rgGender.getCheckedRadioButtonId() == -1) {
                        target1.rgGender.requestFocus();
                        Toast.makeText(target1.mainActivity, R.string.str_gender_validation, Toast.LENGTH_SHORT
                        ).show();
                    } else if (target1.spMaritalStatus.getSelectedItemPosition() != -1 && target1.spMaritalStatus.getSelectedItemPosition() != 0) {
                        // Reached once a marital status is chosen, using the same rule that
                        // position 0 or -1 means nothing is chosen.
                        if (EditTextUtils.getTextLength(target1.edtBirthdat) == 0) {
                            target1.edtBirthdat.requestFocus();
                            target1.edtBirthdat.setError(target1.getString(R.string.str_fill_this));
                        } else if (target1.spTitle.getSelectedItemPosition() != -1 && target1.spTitle.getSelectedItemPosition() != 0) {
                            // Reached once a title is chosen. From here the name rules depend on
                            // personalInfo.gender, marital_status and rel_id, which must already
                            // hold non-null strings, or equalsIgnoreCase throws.
                            if (EditTextUtils.getTextLength(target1.edtSurname) == 0) {
                                target1.edtSurname.requestFocus();
                                target1.edtSurname.setError(target1.getString(R.string.str_fill_this));
                            } else if (EditTextUtils.getTextLength(target1.edtFullname) == 0) {
                                target1.edtFullname.requestFocus();
                                target1.edtFullname.setError(target1.getString(R.string.str_fill_this));
                            } else if ((EditTextUtils.getTextLength(target1.edtFathername) == 0 && target1.personalInfo.marital_status.equalsIgnoreCase("MARRIED") && target1.personalInfo.gender.equalsIgnoreCase("Female")) || (EditTextUtils.getTextLength(target1.edtFathername) == 0 && !target1.personalInfo.gender.equalsIgnoreCase("Female"))) {
                                // Father name is required for anyone whose stored gender is not
                                // Female, and for a Female whose status is MARRIED. For example,
                                // Female with UNMARRIED passes with an empty father name.
                                target1.edtFathername.requestFocus();
                                target1.edtFathername.setError(target1.getString(R.string.str_fill_this));
                            } else if (EditTextUtils.getTextLength(target1.edtMothername) == 0 && !target1.personalInfo.marital_status.equalsIgnoreCase("MARRIED") && !target1.personalInfo.gender.equalsIgnoreCase(
                                    "Female")) {
                                // Mother name is required only when the person is neither MARRIED
                                // nor Female. The two grandparent checks that follow use the same
                                // rule.
                                target1.edtMothername.requestFocus();
                                target1.edtMothername.setError(target1.getString(R.string.str_fill_this));
                            } else if (EditTextUtils.getTextLength(target1.edtGrandFatherName) == 0 && !target1.personalInfo.marital_status.equalsIgnoreCase("MARRIED") && !target1.personalInfo.gender.equalsIgnoreCase(
                                    "Female")) {
                                target1.edtGrandFatherName.requestFocus();
                                target1.edtGrandFatherName.setError(target1.getString(R.string.str_fill_this));
                            } else if (EditTextUtils.getTextLength(target1.edtGrandMothererName) == 0 && !target1.personalInfo.marital_status.equalsIgnoreCase("MARRIED") && !target1.personalInfo.gender.equalsIgnoreCase(
                                    "Female")) {
                                target1.edtGrandMothererName.requestFocus();
                                target1.edtGrandMothererName.setError(target1.getString(R.string.str_fill_this));
                            } else if (target1.spPiyarVillage.getSelectedItemPosition() == 0 && target1.personalInfo.marital_status.equalsIgnoreCase("MARRIED") && target1.personalInfo.gender.equalsIgnoreCase("Female") && (target1.personalInfo.rel_id.equalsIgnoreCase("Wife - પત્ની") || target1.personalInfo.rel_id.equalsIgnoreCase("Grand Mother - દાદી") || target1.personalInfo.rel_id.equalsIgnoreCase("Mother - માતા") || target1.personalInfo.rel_id.equalsIgnoreCase(
                                    "Mother in law - સાસુ") || target1.personalInfo.rel_id.equalsIgnoreCase("Daughter in law - પુત્રવધૂ"))) {
                                // The next three checks apply only to a married Female whose
                                // stored rel_id equals one of the five relation labels listed,
                                // compared ignoring case. The same group decides below whether the
                                // maternal fields or the parents' fields are saved. Position 0 of
                                // the village spinner counts as not chosen.
                                Toast.makeText(target1.mainActivity, R.string.str_blank_piyar, Toast.LENGTH_SHORT
                                ).show();
                            } else if (EditTextUtils.getTextLength(target1.edtPiyarFatherName) == 0 && target1.personalInfo.marital_status.equalsIgnoreCase("MARRIED") && target1.personalInfo.gender.equalsIgnoreCase("Female") && (target1.personalInfo.rel_id.equalsIgnoreCase("Wife - પત્ની") || target1.personalInfo.rel_id.equalsIgnoreCase("Grand Mother - દાદી")
                                    || target1.personalInfo.rel_id.equalsIgnoreCase("Mother - માતા") || target1.personalInfo.rel_id.equalsIgnoreCase("Mother in law - સાસુ") || target1.personalInfo.rel_id.equalsIgnoreCase(
                                    "Daughter in law - પુત્રવધૂ"))) {
                                // The maternal father's name is required for that same
                                // married-Female relation group.
                                target1.edtPiyarFatherName.requestFocus();
                                target1.edtPiyarFatherName.setError(target1.getString(R.string.str_fill_this));
                            } else if (EditTextUtils.getTextLength(target1.edtOtherVillagename) == 0 && target1.personalInfo.marital_status.equalsIgnoreCase("MARRIED") && target1.personalInfo.gender.equalsIgnoreCase("Female") && target1.personalInfo.maternal_vatan_id.equalsIgnoreCase(
                                    "Other") && (target1.personalInfo.rel_id.equalsIgnoreCase("Wife - પત્ની") || target1.personalInfo.rel_id.equalsIgnoreCase("Grand Mother - દાદી") || target1.personalInfo.rel_id.equalsIgnoreCase(
                                    "Mother - માતા") || target1.personalInfo.rel_id.equalsIgnoreCase("Mother in law - સાસુ") || target1.personalInfo.rel_id.equalsIgnoreCase("Daughter in law - પુત્રવધૂ"))) {
                                // The other-village name is required only when the stored
                                // maternal_vatan_id is already "Other" and the person is in the
                                // same married-Female group.
                                target1.edtOtherVillagename.requestFocus();
                                target1.edtOtherVillagename.setError(target1.getString(R.string.str_fill_this));
                            } else if (EditTextUtils.getTextLength(target1.edtPiyarMotherName) == 0 && target1.personalInfo.marital_status.equalsIgnoreCase("MARRIED") && target1.personalInfo.gender.equalsIgnoreCase("Female") && (target1.personalInfo.rel_id.equalsIgnoreCase("Wife - પત્ની") || target1.personalInfo.rel_id.equalsIgnoreCase("Grand Mother - દાદી")
                                    || target1.personalInfo.rel_id.equalsIgnoreCase("Mother - માતા") || target1.personalInfo.rel_id.equalsIgnoreCase("Mother in law - સાસુ") || target1.personalInfo.rel_id.equalsIgnoreCase(
                                    "Daughter in law - પુત્રવધૂ"))) {
                                // The maternal mother's name is required for the same group. It is
                                // checked after the other-village name, so that field is reported
                                // first.
                                target1.edtPiyarMotherName.requestFocus();
                                target1.edtPiyarMotherName.setError(target1.getString(R.string.str_fill_this));
                            } else if (target1.spAgriculture.getSelectedItemPosition() == 0 && target1.calculateAge(target1.convertDateFormat(target1.personalInfo.birth_date
                            ), newDateFormat) >= 18) {
                                // The agriculture choice is required from age 18. The error is set
                                // on the spinner's selected item view, which is cast to TextView,
                                // so the item layout must be a TextView. The red text marks the
                                // unanswered item.
                                target1.spAgriculture.requestFocus();
                                ((TextView) target1.spAgriculture.getSelectedView()).setError(target1.getString(
                                        R.string.str_blank_agriculture));
                                ((TextView) target1.spAgriculture.getSelectedView()).setTextColor(
                                        Color.RED);
                            } else if (target1.spYuvaUtkarsh.getSelectedItemPosition() == 0 && target1.calculateAge(
                                    target1.convertDateFormat(target1.personalInfo.birth_date), newDateFormat) >= 18 && target1.calculateAge(
                                    target1.convertDateFormat(target1.personalInfo.birth_date), newDateFormat) <= 45) {
                                // This choice is required only for ages 18 to 45, inclusive at
                                // both ends. For example, age 30 must answer both this and
                                // agriculture, age 46 must answer only agriculture, and age 17
                                // neither. calculateAge is called twice here with the same
                                // arguments.
                                target1.spYuvaUtkarsh.requestFocus();
                                ((TextView) target1.spYuvaUtkarsh.getSelectedView()).setError(target1.getString(
                                        R.string.str_blank_yuvautkarsh));
                                ((TextView) target1.spYuvaUtkarsh.getSelectedView()).setTextColor(
                                        Color.RED);
                            } else if (EditTextUtils.getTextLength(target1.edtEmail) > 0 && !target1.edtEmail.getText().toString().matches(target1.emailPattern)) {
                                // Email is optional. It is tested only when something is typed,
                                // and String.matches requires the whole text to fit emailPattern,
                                // not just part of it.
                                target1.edtEmail.requestFocus();
                                target1.edtEmail.setError(target1.getString(R.string.str_valid_email));
                            } else if (EditTextUtils.getTextLength(target1.edtMobile) != 10) {
                                // The mobile number must be exactly 10 characters, so 9 or 11 are
                                // both rejected, and an empty field is rejected too.
                                target1.edtMobile.requestFocus();
                                target1.edtMobile.setError(target1.getString(R.string.str_valid_mobile));
                            } else if (target1.spBlooldGroup.getSelectedItemPosition() != -1 && target1.spBlooldGroup.getSelectedItemPosition() != 0) {
                                // Reached once a blood group is chosen. The address checks below
                                // apply only when cbFamilyHeadAddress is ticked; if it is not
                                // ticked, the chain goes straight to success.
                                if (target1.cbFamilyHeadAddress.isChecked() && (target1.spState.getSelectedItemPosition() == -1 || target1.spState.getSelectedItemPosition() == 0)) {
                                    target1.spState.requestFocus();
                                    Toast.makeText(target1.mainActivity, R.string.str_blank_state, Toast.LENGTH_SHORT
                                    ).show();
                                } else if (target1.cbFamilyHeadAddress.isChecked() && (target1.spDistrict.getSelectedItemPosition() == -1 || target1.spDistrict.getSelectedItemPosition() == 0)) {
                                    target1.spDistrict.requestFocus();
                                    Toast.makeText(target1.mainActivity, R.string.str_blank_district, Toast.LENGTH_SHORT
                                    ).show();
                                } else if (target1.cbFamilyHeadAddress.isChecked() && (target1.spTaluka.getSelectedItemPosition() == -1 || target1.spTaluka.getSelectedItemPosition() == 0)) {
                                    target1.spTaluka.requestFocus();
                                    Toast.makeText(target1.mainActivity, R.string.str_blank_taluka, Toast.LENGTH_SHORT
                                    ).show();
                                } else if (target1.cbFamilyHeadAddress.isChecked() && (target1.spVillage.getSelectedItemPosition() == -1 || target1.spVillage.getSelectedItemPosition() == 0)) {
                                    target1.spVillage.requestFocus();
                                    Toast.makeText(target1.mainActivity, R.string.str_blank_city,
                                            Toast.LENGTH_SHORT).show();
                                } else if (target1.cbFamilyHeadAddress.isChecked() && EditTextUtils.getTextLength(target1.edtAddress) == 0) {
                                    // The address must not be empty when the address section is in
                                    // use.
                                    target1.edtAddress.requestFocus();
                                    target1.edtAddress.setError(target1.getString(R.string.str_blank_address));
                                } else if (target1.cbFamilyHeadAddress.isChecked() && EditTextUtils.getTextLength(target1.edtPincode) != 6) {
                                    // The pincode must be exactly 6 characters. For example, 5 or
                                    // 7 are rejected.
                                    target1.edtPincode.requestFocus();
                                    target1.edtPincode.setError(target1.getString(R.string.str_valid_pincode));
                                } else {
                                    // This is the only place the flag is set. Reaching it means
                                    // every applicable test above was passed.
                                    allChecksPassed = true;
                                }
                            } else {
                                // This else and the three after it belong to the outer tests:
                                // blood group, title, marital status and relation, matched from
                                // the inside out. Each one focuses its spinner and shows a toast,
                                // because spinners have no inline error.
                                target1.spBlooldGroup.requestFocus();
                                Toast.makeText(target1.mainActivity, R.string.str_blank_bloodgroup, Toast.LENGTH_SHORT
                                ).show();
                            }
                        } else {
                            target1.spTitle.requestFocus();
                            Toast.makeText(target1.mainActivity, R.string.str_fill_title,
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        target1.spMaritalStatus.requestFocus();
                        Toast.makeText(target1.mainActivity, R.string.str_marital_validation, Toast.LENGTH_SHORT
                        ).show();
                    }
                } else {
                    target1.spRelation.requestFocus();
                    Toast.makeText(target1.mainActivity, R.string.str_blank_relation,
                            Toast.LENGTH_SHORT).show();
                }
                // From here the form is copied into the fragment's shared personalInfo, which is
                // then serialized. The order matters, because some fields read below are
                // overwritten along the way.
                if (allChecksPassed) {
                    target1.personalInfo.surname = EditTextUtils.getText(target1.edtSurname);
                    target1.personalInfo.full_name = EditTextUtils.getText(target1.edtFullname);
                    target1.personalInfo.father_name = EditTextUtils.getText(target1.edtFathername);
                    target1.personalInfo.email = EditTextUtils.getText(target1.edtEmail);
                    target1.personalInfo.alternate_phone = EditTextUtils.getText(target1.edtMobile);
                    // A ticked child box saves an empty Aadhaar number, whatever is typed in the
                    // field.
                    if (target1.cbChild.isChecked()) {
                        target1.personalInfo.aadhar_number = "";
                    } else {
                        target1.personalInfo.aadhar_number = EditTextUtils.getText(target1.edtAadhar);
                    }
                    // This test reads maternal_vatan_id before the married-Female branch below
                    // replaces it with the selected village. It therefore sees the value held
                    // before this submit.
                    if (target1.personalInfo.maternal_vatan_id.equalsIgnoreCase("Other")) {
                        target1.personalInfo.materna_other_village = EditTextUtils.getText(target1.edtOtherVillagename);
                    } else {
                        target1.personalInfo.materna_other_village = "";
                    }
                    if (target1.personalInfo.gender.equalsIgnoreCase("Female") && target1.personalInfo.marital_status.equalsIgnoreCase("MARRIED") && (target1.personalInfo.rel_id.equalsIgnoreCase("Wife - પત્ની") || target1.personalInfo.rel_id.equalsIgnoreCase("Grand Mother - દાદી")
                            || target1.personalInfo.rel_id.equalsIgnoreCase("Mother - માતા") || target1.personalInfo.rel_id.equalsIgnoreCase("Mother in law - સાસુ") || target1.personalInfo.rel_id.equalsIgnoreCase(
                            "Daughter in law - પુત્રવધૂ"))) {
                        // For the married-Female relation group, the maternal fields are filled
                        // and the parents' fields are blanked; otherwise the reverse. Only one of
                        // the two sets is ever sent with values. The village comes from vatanList
                        // at the spinner's position, so that list must line up with the spinner
                        // items.
                        target1.personalInfo.maternal_vatan_id = target1.vatanList.get(target1.spPiyarVillage.getSelectedItemPosition()).village;
                        target1.personalInfo.maternal_father_name = EditTextUtils.getText(target1.edtPiyarFatherName);
                        target1.personalInfo.maternal_mother_name = EditTextUtils.getText(target1.edtPiyarMotherName);
                        target1.personalInfo.mother_name = "";
                        target1.personalInfo.grand_father_name = "";
                        target1.personalInfo.grand_mother_name = "";
                    } else {
                        // Otherwise the parents' and grandparents' names are kept and all three
                        // maternal fields are blanked.
                        target1.personalInfo.mother_name = EditTextUtils.getText(target1.edtMothername);
                        target1.personalInfo.grand_father_name = EditTextUtils.getText(target1.edtGrandFatherName);
                        target1.personalInfo.grand_mother_name = EditTextUtils.getText(target1.edtGrandMothererName);
                        target1.personalInfo.maternal_vatan_id = "";
                        target1.personalInfo.maternal_father_name = "";
                        target1.personalInfo.maternal_mother_name = "";
                    }
                    // The two widow fields are filled only for a Female with status WIDOW;
                    // everyone else gets empty strings.
                    if (target1.personalInfo.gender.equalsIgnoreCase("Female") && target1.personalInfo.marital_status.equalsIgnoreCase("WIDOW")) {
                        // Spinner positions map to fixed strings, with 0 meaning no answer. A
                        // position outside 0 to 3, including -1, matches no case and leaves the
                        // previous value unchanged.
                        switch (target1.spIsVidhvasshay.getSelectedItemPosition()) {
                            case 0:
                                target1.personalInfo.is_vidhvashay_banificiary = "";
                                break;

                            case 1:
                                target1.personalInfo.is_vidhvashay_banificiary = "Yes";
                                break;

                            case 2:
                                target1.personalInfo.is_vidhvashay_banificiary = "No";
                                break;

                            case 3:
                                target1.personalInfo.is_vidhvashay_banificiary = "No, but I want";
                                break;
                        }
                        // Same mapping for the installment question, which has only positions 0 to
                        // 2. Any other position keeps the old value.
                        switch (target1.spVidhvashayHpto.getSelectedItemPosition()) {
                            case 0:
                                target1.personalInfo.vidhavashay_installment = "";
                                break;

                            case 1:
                                target1.personalInfo.vidhavashay_installment = "Yes";
                                break;

                            case 2:
                                target1.personalInfo.vidhavashay_installment = "No";
                                break;
                        }
                    } else {
                        target1.personalInfo.is_vidhvashay_banificiary = "";
                        target1.personalInfo.vidhavashay_installment = "";
                    }
                    // The decision to save an address follows personalInfo.is_other_addres_select,
                    // not the checkbox used during validation. The branch needs every spinner
                    // position to be a valid index into its list.
                    if (target1.personalInfo.is_other_addres_select.equalsIgnoreCase("Yes")) {
                        // The state id is set first because the next call fetches districts for
                        // that state. Reordering these two assignments would index the district
                        // list of a different state.
                        target1.personalInfo.state_id = target1.databaseHelper.getStates().get(target1.spState.getSelectedItemPosition()).id;
                        target1.personalInfo.district_id = target1.databaseHelper.getDistricts(
                                target1.personalInfo.state_id).get(target1.spDistrict.getSelectedItemPosition()).id;
                        // Taluka and village ids come from the fragment's talukaList and cityList,
                        // which must match what those spinners currently show.
                        target1.personalInfo.taluka_id = target1.talukaList.get(target1.spTaluka.getSelectedItemPosition()).id;
                        target1.personalInfo.village_id = target1.cityList.get(target1.spVillage.getSelectedItemPosition()).id;
                        target1.personalInfo.address = EditTextUtils.getText(target1.edtAddress);
                        target1.personalInfo.pincode = EditTextUtils.getText(target1.edtPincode);
                    } else {
                        // Without a separate address, all six address fields are sent as empty
                        // strings rather than left unchanged.
                        target1.personalInfo.state_id = "";
                        target1.personalInfo.district_id = "";
                        target1.personalInfo.taluka_id = "";
                        target1.personalInfo.village_id = "";
                        target1.personalInfo.address = "";
                        target1.personalInfo.pincode = "";
                    }
                    // rel_id is replaced by the relation list entry at the selected position.
                    // Validation compared rel_id against the five labels, so after a submit the
                    // field holds whatever that list stores for the chosen relation.
                    target1.personalInfo.rel_id = target1.relationList.get(target1.spRelation.getSelectedItemPosition()).rel_id;
                    // Marital status, title and blood group are likewise turned from spinner
                    // positions into values from their source lists. Each list must keep the same
                    // order as the spinner's items.
                    target1.personalInfo.marital_status = target1.databaseHelper.getMaritalStatuses().get(target1.spMaritalStatus.getSelectedItemPosition()).id;
                    target1.personalInfo.title = target1.getTitleOptions().get(target1.spTitle.getSelectedItemPosition()).toString();
                    target1.personalInfo.blood_group = target1.databaseHelper.getBloodGroups().get(target1.spBlooldGroup.getSelectedItemPosition()).id;
                    // The body holds flat string fields. Family number, vatan and shakhe come from
                    // the LoginHelper singleton rather than from this form.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", target1.personalInfo.id);
                        jsonObject.put("family_no", LoginHelper.getInstance().getFaminiID());
                        // A null or empty persion_id is sent as an empty string, so the key is
                        // always present.
                        jsonObject.put("persion_id", !TextUtils.isEmpty(target1.personalInfo.persion_id)?target1.personalInfo.persion_id:"");
                        jsonObject.put("vatan_id", LoginHelper.getInstance().getVatan());
                        jsonObject.put("shakhe_id", LoginHelper.getInstance().getShakhe());
                        // The country id is the fixed string "1" for every member saved through
                        // this fragment.
                        jsonObject.put("country_id", "1");
                        // Flags such as is_child, is_matromonial, is_agriculture and is_handicaped
                        // are copied from personalInfo as they stand. This handler does not set
                        // them, so whatever the fragment stored earlier is sent.
                        jsonObject.put("is_child", target1.personalInfo.is_child);
                        jsonObject.put("aadhar_number", target1.personalInfo.aadhar_number);
                        jsonObject.put("rel_id", target1.personalInfo.rel_id);
                        jsonObject.put("gender", target1.personalInfo.gender);
                        jsonObject.put("marital_status", target1.personalInfo.marital_status);
                        jsonObject.put("birth_date", target1.personalInfo.birth_date);
                        jsonObject.put("title", target1.personalInfo.title);
                        jsonObject.put("surname", target1.personalInfo.surname);
                        jsonObject.put("full_name", target1.personalInfo.full_name);
                        jsonObject.put("father_name", target1.personalInfo.father_name);
                        jsonObject.put("mother_name", target1.personalInfo.mother_name);
                        jsonObject.put("grand_father_name", target1.personalInfo.grand_father_name);
                        jsonObject.put("grand_mother_name", target1.personalInfo.grand_mother_name);
                        jsonObject.put("maternal_vatan_id", target1.personalInfo.maternal_vatan_id);
                        jsonObject.put("maternal_father_name", target1.personalInfo.maternal_father_name);
                        jsonObject.put("maternal_mother_name", target1.personalInfo.maternal_mother_name);
                        jsonObject.put("email", target1.personalInfo.email);
                        jsonObject.put("alternate_phone", target1.personalInfo.alternate_phone);
                        jsonObject.put("is_matromonial", target1.personalInfo.is_matromonial);
                        jsonObject.put("is_agriculture", target1.personalInfo.is_agriculture);
                        jsonObject.put("is_yuva_utkarsh", target1.personalInfo.is_yuva_utkarsh);
                        jsonObject.put("is_handicaped", target1.personalInfo.is_handicaped);
                        jsonObject.put("blood_group", target1.personalInfo.blood_group);
                        jsonObject.put("is_donate_blood", target1.personalInfo.is_donate_blood);
                        jsonObject.put("is_other_addres_select", target1.personalInfo.is_other_addres_select);
                        jsonObject.put("state_id", target1.personalInfo.state_id);
                        jsonObject.put("district_id", target1.personalInfo.district_id);
                        jsonObject.put("taluka_id", target1.personalInfo.taluka_id);
                        jsonObject.put("village_id", target1.personalInfo.village_id);
                        jsonObject.put("address", target1.personalInfo.address);
                        jsonObject.put("pincode", target1.personalInfo.pincode);
                        jsonObject.put("is_vidhvashay_banificiary", target1.personalInfo.is_vidhvashay_banificiary);
                        jsonObject.put("vidhavashay_installment", target1.personalInfo.vidhavashay_installment);
                        jsonObject.put("materna_other_village", target1.personalInfo.materna_other_village);
                        // The request is tagged with request code 1 and
                        // ApiEndpoint.savepersonaldetail, and the fragment is passed as the
                        // listener that receives the response. The request is made only if every
                        // put above succeeded.
                        ApiCaller.getInstance().request(target1.mainActivity, 1, "save_member_details" +
                                ".php", jsonObject, target1, ApiEndpoint.savepersonaldetail, true, true,
                                "Loading...");
                    } catch (JSONException e) {
                        // A JSONException only prints its stack trace. No request is sent and the
                        // user sees no message.
                        e.printStackTrace();
                    }
                }
            }
        });
        // These views are bound after the submit listener is attached. They are still in place
        // before any click can run the handler.
        target.tvAadhar = Utils.findRequiredViewAsType(source, R.id.tv_aadhar, "field 'tvAadhar'", TextView.class);
        target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
        target.tvMother = Utils.findRequiredViewAsType(source, R.id.tv_mother, "field 'tvMother'", TextView.class);
        target.tvGrandFather = Utils.findRequiredViewAsType(source, R.id.tv_grand_father, "field 'tvGrandFather'", TextView.class);
        target.tvGrandMother = Utils.findRequiredViewAsType(source, R.id.tv_grand_mother, "field 'tvGrandMother'", TextView.class);
        // The clickable view is cast only to check its type against Button. The listener is set on
        // the view returned by the lookup.
        View btnBrowseClickable = Utils.findRequiredView(source, R.id.btn_browse, "field 'btnBrowse' and method 'onViewClicked'");
        Utils.castView(btnBrowseClickable, R.id.btn_browse, "field 'btnBrowse'", Button.class);
        btnBrowseClickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                IndianResidentFragment target1 = target;
                // The default crop options are validated before being put into the bundle, so
                // invalid settings fail here rather than inside the crop screen.
                CropImageOptions options = new CropImageOptions();
                Context context = target1.getContext();
                options.validate();
                Intent intent = new Intent();
                intent.setClass(context, CropImageActivity.class);
                Bundle bundle = new Bundle();
                // The source URI is null, so no image is handed to the crop screen. Both values
                // travel inside one bundle under CROP_IMAGE_EXTRA_BUNDLE.
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, null);
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
                intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
                // The crop screen reports back to this fragment with request code 203.
                target1.startActivityForResult(intent, 203);
            }
        });
        // The profile image view, the widow-section views, the other-village field, and the
        // agriculture and youth spinners are bound after both listeners. The submit handler reads
        // several of them.
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
        target.tvIsVidhvashay = Utils.findRequiredViewAsType(source, R.id.tv_is_vidhvashay, "field 'tvIsVidhvashay'", TextView.class);
        target.spIsVidhvasshay = Utils.findRequiredViewAsType(source, R.id.sp_is_vidhvasshay, "field 'spIsVidhvasshay'", SearchableSpinner.class);
        target.rlIsVidhvaSahay = Utils.findRequiredViewAsType(source, R.id.rl_is_vidhva_sahay, "field 'rlIsVidhvaSahay'", RelativeLayout.class);
        target.tvVidhvasahyHpto = Utils.findRequiredViewAsType(source, R.id.tv_vidhvasahy_hpto, "field 'tvVidhvasahyHpto'", TextView.class);
        target.spVidhvashayHpto = Utils.findRequiredViewAsType(source, R.id.sp_vidhvashay_hpto, "field 'spVidhvashayHpto'", SearchableSpinner.class);
        target.rlVidhvashayHpto = Utils.findRequiredViewAsType(source, R.id.rl_vidhvashay_hpto, "field 'rlVidhvashayHpto'", RelativeLayout.class);
        target.llVidhvashay = Utils.findRequiredViewAsType(source, R.id.ll_vidhvashay, "field 'llVidhvashay'", LinearLayout.class);
        target.tvOtherVillage = Utils.findRequiredViewAsType(source, R.id.tv_other_village, "field 'tvOtherVillage'", TextView.class);
        target.edtOtherVillagename = Utils.findRequiredViewAsType(source, R.id.edt_other_villagename, "field 'edtOtherVillagename'", EditText.class);
        target.tvAgriculture = Utils.findRequiredViewAsType(source, R.id.tv_agriculture, "field 'tvAgriculture'", TextView.class);
        target.spAgriculture = Utils.findRequiredViewAsType(source, R.id.sp_agriculture, "field 'spAgriculture'", SearchableSpinner.class);
        target.tvYuvautkarsh = Utils.findRequiredViewAsType(source, R.id.tv_yuvautkarsh, "field 'tvYuvautkarsh'", TextView.class);
        target.spYuvaUtkarsh = Utils.findRequiredViewAsType(source, R.id.sp_yuvaUtkarsh, "field 'spYuvaUtkarsh'", SearchableSpinner.class);
        target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    }

    /**
     * Must run after the constructor and at most once. It ends by setting bound to null, so a
     * second call throws a NullPointerException on its first assignment.
     */
    @Override
    public void unbind() {
        // Every field the constructor stored on the fragment is cleared here, so the fragment no
        // longer holds views from the destroyed layout. A view added to the constructor needs a
        // matching line here.
        bound.tvTitle = null;
        bound.tvNative = null;
        bound.tvShakhe = null;
        bound.tvPrimary = null;
        bound.cbChild = null;
        bound.edtAadhar = null;
        bound.spRelation = null;
        bound.rbMale = null;
        bound.rbFemale = null;
        bound.rbTransgender = null;
        bound.spMaritalStatus = null;
        bound.edtBirthdat = null;
        bound.tvAge = null;
        bound.spTitle = null;
        bound.edtSurname = null;
        bound.edtFullname = null;
        bound.edtFathername = null;
        bound.edtMothername = null;
        bound.edtGrandFatherName = null;
        bound.spPiyarVillage = null;
        bound.edtPiyarFatherName = null;
        bound.edtPiyarMotherName = null;
        bound.llPiyar = null;
        bound.edtGrandMothererName = null;
        bound.cbMatromonial = null;
        bound.edtEmail = null;
        bound.edtMobile = null;
        bound.cbHandicap = null;
        bound.spBlooldGroup = null;
        bound.cbBloodgroup = null;
        bound.cbFamilyHeadAddress = null;
        bound.spState = null;
        bound.spDistrict = null;
        bound.spTaluka = null;
        bound.spVillage = null;
        bound.edtAddress = null;
        bound.edtPincode = null;
        bound.llAddress = null;
        bound.tvAadhar = null;
        bound.rgGender = null;
        bound.tvMother = null;
        bound.tvGrandFather = null;
        bound.tvGrandMother = null;
        bound.ivProfile = null;
        bound.tvIsVidhvashay = null;
        bound.spIsVidhvasshay = null;
        bound.rlIsVidhvaSahay = null;
        bound.tvVidhvasahyHpto = null;
        bound.spVidhvashayHpto = null;
        bound.rlVidhvashayHpto = null;
        bound.llVidhvashay = null;
        bound.tvOtherVillage = null;
        bound.edtOtherVillagename = null;
        bound.tvAgriculture = null;
        bound.spAgriculture = null;
        bound.tvYuvautkarsh = null;
        bound.spYuvaUtkarsh = null;
        bound.tvRelation = null;
        // Dropping the fragment reference as well lets the binder itself stop holding the
        // fragment.
        bound = null;
    }
}
