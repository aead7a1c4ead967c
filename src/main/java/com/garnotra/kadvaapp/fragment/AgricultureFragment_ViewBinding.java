/*
 * Binds the agriculture form's views onto an AgricultureFragment's fields and attaches a debounced
 * click handler to the submit card that validates, copies and sends the form. On a click, one
 * if/else-if chain walks the inputs in screen order and stops at the first gap, marking that field
 * with an error or showing a toast. When every check passes, the answers are copied into the
 * fragment's Agriculture model, and the sections the user answered "No" to are blanked. Spinner
 * positions are turned into codes by AgricultureFragment helpers, and the model is written into a
 * JSONObject that ApiCaller posts to save_agriculture_details.php. The handler reads spinners that
 * are bound only after the listener is set; this works because a click can only arrive after the
 * constructor has returned.
 */
package com.garnotra.kadvaapp.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.helper.LoginHelper;
import com.garnotra.kadvaapp.model.Agriculture;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.common.ui.text.EditTextUtils;

import app.network.ApiCaller;
import app.network.ApiEndpoint;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every lookup goes through Butterknife's findRequiredView family, which throws if the id is
 * missing or the view has the wrong type. A layout that lacks any of these ids therefore fails
 * while binding, not later with a null field.
 */
public class AgricultureFragment_ViewBinding implements Unbinder {
  /**
   * Writes straight into the fragment's fields, so those fields must be reachable from this
   * package. It also needs the fragment's agriculture model to be set before the first click,
   * because the click handler reads it.
   */
  public AgricultureFragment_ViewBinding(AgricultureFragment target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up only to make the bind fail if the layout lacks this id; the view itself is not
    // kept.
    Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.cbAatma = Utils.findRequiredViewAsType(source, R.id.cb_aatma, "field 'cbAatma'", CheckBox.class);
    target.tvAatmaTitle = Utils.findRequiredViewAsType(source, R.id.tv_aatma_title, "field 'tvAatmaTitle'", TextView.class);
    target.edtAatmanumber = Utils.findRequiredViewAsType(source, R.id.edt_aatmanumber, "field 'edtAatmanumber'", EditText.class);
    target.cbSahkari = Utils.findRequiredViewAsType(source, R.id.cb_sahkari, "field 'cbSahkari'", CheckBox.class);
    target.tvSahkariTitle = Utils.findRequiredViewAsType(source, R.id.tv_sahkari_title, "field 'tvSahkariTitle'", TextView.class);
    target.edtSahkari = Utils.findRequiredViewAsType(source, R.id.edt_sahkari, "field 'edtSahkari'", EditText.class);
    target.cbDairy = Utils.findRequiredViewAsType(source, R.id.cb_dairy, "field 'cbDairy'", CheckBox.class);
    target.tvDairyTitle = Utils.findRequiredViewAsType(source, R.id.tv_dairy_title, "field 'tvDairyTitle'", TextView.class);
    target.edtDiary = Utils.findRequiredViewAsType(source, R.id.edt_diary, "field 'edtDiary'", EditText.class);
    target.cbSugarSahkari = Utils.findRequiredViewAsType(source, R.id.cb_sugar_sahkari, "field 'cbSugarSahkari'", CheckBox.class);
    target.tvSugarTitle = Utils.findRequiredViewAsType(source, R.id.tv_sugar_title, "field 'tvSugarTitle'", TextView.class);
    target.edtSugarSahkari = Utils.findRequiredViewAsType(source, R.id.edt_sugar_sahkari, "field 'edtSugarSahkari'", EditText.class);
    target.tvTitleGovtScheme = Utils.findRequiredViewAsType(source, R.id.tv_title_govt_scheme, "field 'tvTitleGovtScheme'", TextView.class);
    target.mssGoveScheme = Utils.findRequiredViewAsType(source, R.id.mss_gove_scheme, "field 'mssGoveScheme'", MultiSpinnerSearch.class);
    target.cbIsHaveAnimal = Utils.findRequiredViewAsType(source, R.id.cb_is_have_animal, "field 'cbIsHaveAnimal'", CheckBox.class);
    target.edtNumCow = Utils.findRequiredViewAsType(source, R.id.edt_num_cow, "field 'edtNumCow'", EditText.class);
    target.edtNumBuffelo = Utils.findRequiredViewAsType(source, R.id.edt_num_buffelo, "field 'edtNumBuffelo'", EditText.class);
    target.edtLiterMilk = Utils.findRequiredViewAsType(source, R.id.edt_liter_milk, "field 'edtLiterMilk'", EditText.class);
    target.spUnit = Utils.findRequiredViewAsType(source, R.id.sp_unit, "field 'spUnit'", SearchableSpinner.class);
    target.cbIsDethCompansation = Utils.findRequiredViewAsType(source, R.id.cb_is_deth_compansation, "field 'cbIsDethCompansation'", CheckBox.class);
    target.edtCompansationGay = Utils.findRequiredViewAsType(source, R.id.edt_compansation_gay, "field 'edtCompansationGay'", EditText.class);
    target.edtCompansationBhes = Utils.findRequiredViewAsType(source, R.id.edt_compansation_bhes, "field 'edtCompansationBhes'", EditText.class);
    target.edtCompansationPada = Utils.findRequiredViewAsType(source, R.id.edt_compansation_pada, "field 'edtCompansationPada'", EditText.class);
    target.edtCompansationPadi = Utils.findRequiredViewAsType(source, R.id.edt_compansation_padi, "field 'edtCompansationPadi'", EditText.class);
    target.edtCompansationVacharda = Utils.findRequiredViewAsType(source, R.id.edt_compansation_vacharda, "field 'edtCompansationVacharda'", EditText.class);
    target.edtCompansationVachardi = Utils.findRequiredViewAsType(source, R.id.edt_compansation_vachardi, "field 'edtCompansationVachardi'", EditText.class);
    target.edtCompansationBarad = Utils.findRequiredViewAsType(source, R.id.edt_compansation_barad, "field 'edtCompansationBarad'", EditText.class);
    target.llDethCompansation = Utils.findRequiredViewAsType(source, R.id.ll_deth_compansation, "field 'llDethCompansation'", LinearLayout.class);
    target.tvIsCredicardLoan = Utils.findRequiredViewAsType(source, R.id.tv_is_credicard_loan, "field 'tvIsCredicardLoan'", TextView.class);
    target.llAmimalCounts = Utils.findRequiredViewAsType(source, R.id.ll_amimal_counts, "field 'llAmimalCounts'", LinearLayout.class);
    // The button is required to exist but is not stored; the submit click is attached to the
    // surrounding card instead.
    Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The same view is both the cardSubmit field and the click source. castView checks that it
    // really is a CardView and throws otherwise, but its result is not stored.
    View view = Utils.findRequiredView(source, R.id.card_submit, "field 'cardSubmit' and method 'onClick'");
    Utils.castView(view, R.id.card_submit, "field 'cardSubmit'", CardView.class);
    // Butterknife's DebouncingOnClickListener drops further clicks until the next frame is posted.
    // A fast double tap therefore runs doClick once and does not fire two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The first missing input gets focus and an error; nothing is sent until all checks pass.
        boolean isValid = true;
        // model and target.agriculture are the same object, so a write through either name changes
        // the one instance that is later serialized.
        Agriculture model = target.agriculture;
        // Each number box is required only when its matching model flag equals "Yes", compared
        // without regard to case. For example, is_aatma_register "yes" with an empty
        // edtAatmanumber stops here, while "No" skips the box entirely.
        if (model.is_aatma_register.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtAatmanumber) == 0) {
          target.edtAatmanumber.requestFocus();
          target.edtAatmanumber.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (model.is_member_sahkari.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtSahkari) == 0) {
          target.edtSahkari.requestFocus();
          target.edtSahkari.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (model.is_dairy_reg.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtDiary) == 0) {
          target.edtDiary.requestFocus();
          target.edtDiary.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (model.is_sugar_society_reg.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtSugarSahkari) == 0) {
          target.edtSugarSahkari.requestFocus();
          target.edtSugarSahkari.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.spIsGoveschme.getSelectedItemPosition() == 0) {
          target.spIsGoveschme.requestFocus();
          target.showSpinnerError(target.spIsGoveschme, target.getString(R.string.str_fill_this));
          isValid = false;
        } else if ((target.spIsGoveschme.getSelectedItemPosition() == 0 || target.spIsGoveschme.getSelectedItemPosition() == 2 || target.spIsGoveschme.getSelectedItemPosition() == 3) && target.goveschemeSelected.size() < 1) {
          Toast.makeText(target.activity, R.string.str_agriculture_one_yojna, Toast.LENGTH_SHORT).show();
          isValid = false;
        } else if (target.spHoriculture.getSelectedItemPosition() == 0) {
          target.spHoriculture.requestFocus();
          target.showSpinnerError(target.spHoriculture, target.getString(R.string.str_fill_this));
          isValid = false;
        } else if ((target.spHoriculture.getSelectedItemPosition() == 0 || target.spHoriculture.getSelectedItemPosition() == 2 || target.spHoriculture.getSelectedItemPosition() == 3) && target.horticultureSelected.size() < 1) {
          Toast.makeText(target.activity, R.string.str_horticulture_one_yojana, Toast.LENGTH_SHORT).show();
          isValid = false;
        } else if (target.spAnimal.getSelectedItemPosition() == 0) {
          target.spAnimal.requestFocus();
          target.showSpinnerError(target.spAnimal, target.getString(R.string.str_fill_this));
          isValid = false;
        } else if ((target.spAnimal.getSelectedItemPosition() == 0 || target.spAnimal.getSelectedItemPosition() == 2 || target.spAnimal.getSelectedItemPosition() == 3) && target.animalSelected.size() < 1) {
          Toast.makeText(target.activity, R.string.str_pashupalan_one_yojna, Toast.LENGTH_SHORT).show();
          isValid = false;
        } else if (target.spIsBanificaiarySmmannidhi.getSelectedItemPosition() == 0 || target.spIsBanificaiarySmmannidhi.getSelectedItemPosition() == -1) {
          target.spIsBanificaiarySmmannidhi.requestFocus();
          Toast.makeText(target.activity, R.string.str_kisansmman_validation, Toast.LENGTH_SHORT).show();
          isValid = false;
        } else if (target.spIsBanificaiarySmmannidhi.getSelectedItemPosition() == 3 && target.spKisanSmmannidhiInstallment.getSelectedItemPosition() == 0) {
          target.spKisanSmmannidhiInstallment.requestFocus();
          Toast.makeText(target.activity, R.string.str_kisan_smman_insatallment_validation, Toast.LENGTH_SHORT).show();
          isValid = false;
        } else if (target.spFarmerInsurance.getSelectedItemPosition() == 0 || target.spFarmerInsurance.getSelectedItemPosition() == -1) {
          target.spFarmerInsurance.requestFocus();
          Toast.makeText(target.activity, R.string.str_farmerinsurance_validation, Toast.LENGTH_SHORT).show();
          isValid = false;
        } else if (target.spIsKisanCreditcard.getSelectedItemPosition() == 0 || target.spIsKisanCreditcard.getSelectedItemPosition() == -1) {
          target.spIsKisanCreditcard.requestFocus();
          Toast.makeText(target.activity, R.string.str_creditcard_validation, Toast.LENGTH_SHORT).show();
          isValid = false;
        } else if (target.spIsKisanCreditcard.getSelectedItemPosition() == 2 && target.spIsCredicardLoan.getSelectedItemPosition() == 0) {
          target.spIsCredicardLoan.requestFocus();
          Toast.makeText(target.activity, R.string.str_credicard_loan_validation, Toast.LENGTH_SHORT).show();
          isValid = false;
        } else if (target.agriculture.have_dairy_animal.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtNumCow) == 0) {
          target.edtNumCow.requestFocus();
          target.edtNumCow.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.agriculture.have_dairy_animal.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtNumBuffelo) == 0) {
          target.edtNumBuffelo.requestFocus();
          target.edtNumBuffelo.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.agriculture.have_dairy_animal.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtLiterMilk) == 0) {
          target.edtLiterMilk.requestFocus();
          target.edtLiterMilk.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.agriculture.have_dairy_animal.equalsIgnoreCase("Yes") && (target.spUnit.getSelectedItemPosition() == -1 || target.spUnit.getSelectedItemPosition() == 0)) {
          target.spUnit.requestFocus();
          target.showSpinnerError(target.spUnit, target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.agriculture.is_animal_death_compansation.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtCompansationGay) == 0) {
          target.edtCompansationGay.requestFocus();
          target.edtCompansationGay.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.agriculture.is_animal_death_compansation.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtCompansationBhes) == 0) {
          target.edtCompansationBhes.requestFocus();
          target.edtCompansationBhes.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.agriculture.is_animal_death_compansation.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtCompansationPada) == 0) {
          target.edtCompansationPada.requestFocus();
          target.edtCompansationPada.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.agriculture.is_animal_death_compansation.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtCompansationPadi) == 0) {
          target.edtCompansationPadi.requestFocus();
          target.edtCompansationPadi.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.agriculture.is_animal_death_compansation.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtCompansationVachardi) == 0) {
          target.edtCompansationVachardi.requestFocus();
          target.edtCompansationVachardi.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.agriculture.is_animal_death_compansation.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtCompansationVacharda) == 0) {
          target.edtCompansationVacharda.requestFocus();
          target.edtCompansationVacharda.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.agriculture.is_animal_death_compansation.equalsIgnoreCase("Yes") && EditTextUtils.getTextLength(target.edtCompansationBarad) == 0) {
          target.edtCompansationBarad.requestFocus();
          target.edtCompansationBarad.setError(target.getString(R.string.str_fill_this));
          isValid = false;
        } else if (target.spIsAnimalVaccinate.getSelectedItemPosition() == 0 || target.spIsAnimalVaccinate.getSelectedItemPosition() == -1) {
          target.spIsAnimalVaccinate.requestFocus();
          Toast.makeText(target.activity, R.string.str_animal_vaccination_validation, Toast.LENGTH_SHORT).show();
          isValid = false;
        } else if (target.spIsAnimalInsarance.getSelectedItemPosition() == 0 || target.spIsAnimalInsarance.getSelectedItemPosition() == -1) {
          target.spIsAnimalInsarance.requestFocus();
          Toast.makeText(target.activity, R.string.str_animal_insurance_validation, Toast.LENGTH_SHORT).show();
          isValid = false;
        }
        // isValid stays true only if no branch above matched. One failed check therefore blocks
        // both the model update and the network call.
        if (isValid) {
          // Only an exact "No", ignoring case, blanks the number. Any other flag value, not just
          // "Yes", copies the current text of the box into the model.
          if (model.is_aatma_register.equalsIgnoreCase("No")) {
            target.agriculture.aatma_number = "";
          } else {
            target.agriculture.aatma_number = EditTextUtils.getText(target.edtAatmanumber);
          }
          if (model.is_member_sahkari.equalsIgnoreCase("No")) {
            target.agriculture.sahkari_number = "";
          } else {
            target.agriculture.sahkari_number = EditTextUtils.getText(target.edtSahkari);
          }
          if (model.is_dairy_reg.equalsIgnoreCase("No")) {
            target.agriculture.dairy_num = "";
          } else {
            target.agriculture.dairy_num = EditTextUtils.getText(target.edtDiary);
          }
          if (model.is_sugar_society_reg.equalsIgnoreCase("No")) {
            target.agriculture.sugar_society_num = "";
          } else {
            target.agriculture.sugar_society_num = EditTextUtils.getText(target.edtSugarSahkari);
          }
          // Answering "No" clears all four dairy values, so counts typed earlier and then hidden
          // are not sent.
          if (model.have_dairy_animal.equalsIgnoreCase("No")) {
            model.num_of_cow = "";
            model.num_of_buffelo = "";
            model.milk_in_liter = "";
            model.unit = "";
          } else {
            target.agriculture.num_of_cow = EditTextUtils.getText(target.edtNumCow);
            target.agriculture.num_of_buffelo = EditTextUtils.getText(target.edtNumBuffelo);
            target.agriculture.milk_in_liter = EditTextUtils.getText(target.edtLiterMilk);
            // Stores the displayed text of the chosen unit item, not its position. Validation
            // above has already made sure a real item is picked when the flag is "Yes".
            target.agriculture.unit = target.spUnit.getSelectedItem().toString();
          }
          // "No" blanks all seven compensation counts together, so a count typed before the answer
          // changed is never sent.
          if (model.is_animal_death_compansation.equalsIgnoreCase("No")) {
            target.agriculture.deth_compansation_gay_count = "";
            target.agriculture.deth_compansation_bhes_count = "";
            target.agriculture.deth_compansation_padi_count = "";
            target.agriculture.deth_compansation_pado_count = "";
            target.agriculture.deth_compansation_vacharda_count = "";
            target.agriculture.deth_compansation_vachardi_count = "";
            target.agriculture.deth_compansation_barad_count = "";
          } else {
            target.agriculture.deth_compansation_gay_count = EditTextUtils.getText(target.edtCompansationGay);
            target.agriculture.deth_compansation_bhes_count = EditTextUtils.getText(target.edtCompansationBhes);
            target.agriculture.deth_compansation_padi_count = EditTextUtils.getText(target.edtCompansationPadi);
            // The Pada box fills deth_compansation_pado_count and the Padi box fills
            // deth_compansation_padi_count; the JSON keys further down follow these model names.
            target.agriculture.deth_compansation_pado_count = EditTextUtils.getText(target.edtCompansationPada);
            target.agriculture.deth_compansation_vacharda_count = EditTextUtils.getText(target.edtCompansationVacharda);
            target.agriculture.deth_compansation_vachardi_count = EditTextUtils.getText(target.edtCompansationVachardi);
            target.agriculture.deth_compansation_barad_count = EditTextUtils.getText(target.edtCompansationBarad);
          }
          // Spinner positions are mapped to the values the server expects, as onItemSelected maps
          // them. An installment or loan question that the answer before it hides is sent as "", so
          // the field is never left stale.
          target.agriculture.is_goverment_agriculture_scheme = AgricultureFragment.schemeCode(target.spIsGoveschme.getSelectedItemPosition());
          target.agriculture.is_goverment_horticulture_scheme = AgricultureFragment.schemeCode(target.spHoriculture.getSelectedItemPosition());
          target.agriculture.is_govermentaAnimalhusbandry = AgricultureFragment.schemeCode(target.spAnimal.getSelectedItemPosition());
          target.agriculture.is_kisan_smaannidhi = AgricultureFragment.schemeCode(target.spIsBanificaiarySmmannidhi.getSelectedItemPosition());
          // Example: a beneficiary answer at position 3 sends the coded installment answer, while
          // positions 1 or 2 send "" whatever the hidden installment spinner still shows.
          target.agriculture.kisan_smmannidhi_installment = target.spIsBanificaiarySmmannidhi.getSelectedItemPosition() != 3
                  ? "" : AgricultureFragment.yesNoCode(target.spKisanSmmannidhiInstallment.getSelectedItemPosition());
          target.agriculture.is_farmer_insurance = AgricultureFragment.yesNoCode(target.spFarmerInsurance.getSelectedItemPosition());
          target.agriculture.is_kisan_creditcard = AgricultureFragment.yesNoCode(target.spIsKisanCreditcard.getSelectedItemPosition());
          // Example: a credit card answer at position 2 sends the coded loan answer, while any
          // other position sends "".
          target.agriculture.is_taken_kissancredit_loan = target.spIsKisanCreditcard.getSelectedItemPosition() != 2
                  ? "" : AgricultureFragment.yesNoCode(target.spIsCredicardLoan.getSelectedItemPosition());
          target.agriculture.is_vaccination_animal = AgricultureFragment.yesNoCode(target.spIsAnimalVaccinate.getSelectedItemPosition());
          target.agriculture.is_animal_insuarance = AgricultureFragment.yesNoCode(target.spIsAnimalInsarance.getSelectedItemPosition());

          // The picked schemes are joined with commas, for example two picks give "A,B", unless
          // the spinner is at position 1, which sends "". Positions 2 and 3 were checked above to
          // have at least one pick.
          if(target.spIsGoveschme.getSelectedItemPosition() != 1){
            target.agriculture.agriculture_scheme = TextUtils.join(",",target.goveschemeSelected);
          }else{
            target.agriculture.agriculture_scheme = "";
          }

          // Same rule as the agriculture list: position 1 sends "", and any other position sends
          // horticultureSelected joined by commas.
          if(target.spHoriculture.getSelectedItemPosition() != 1){
            target.agriculture.horticulture_scheme = TextUtils.join(",",target.horticultureSelected);
          }else{
            target.agriculture.horticulture_scheme = "";
          }

          // Same rule again for animalSelected: position 1 sends "", otherwise the picks joined by
          // commas.
          if(target.spAnimal.getSelectedItemPosition() != 1){
            target.agriculture.animalhusbandry_scheme = TextUtils.join(",",target.animalSelected);
          }else{
            target.agriculture.animalhusbandry_scheme = "";
          }


          // The key names are what the server reads, so renaming a model field needs no change
          // here, but changing a string key does.
          JSONObject object = new JSONObject();
          try {
            object.put("id", target.agriculture.id);
            // family_no comes from the LoginHelper singleton rather than the model, so it reflects
            // the logged-in family at the moment of the click.
            object.put("family_no", LoginHelper.getInstance().getFaminiID());
            object.put("person_id", target.personId);
            object.put("is_aatma_register", target.agriculture.is_aatma_register);
            object.put("aatma_number", target.agriculture.aatma_number);
            object.put("is_member_sahkari", target.agriculture.is_member_sahkari);
            object.put("sahkari_number", target.agriculture.sahkari_number);
            object.put("is_dairy_reg", target.agriculture.is_dairy_reg);
            object.put("dairy_num", target.agriculture.dairy_num);
            object.put("is_sugar_society_reg", target.agriculture.is_sugar_society_reg);
            object.put("sugar_society_num", target.agriculture.sugar_society_num);
            // Rewrites the code with a capital first letter and the rest in lower case, so "YES"
            // becomes "Yes". This needs the code to have at least one character.
            object.put("is_goverment_agriculture_scheme", target.agriculture.is_goverment_agriculture_scheme.substring(0, 1).toUpperCase() + target.agriculture.is_goverment_agriculture_scheme.substring(1).toLowerCase());
            object.put("agriculture_scheme", target.agriculture.agriculture_scheme);
            object.put("is_goverment_horticulture_scheme", target.agriculture.is_goverment_horticulture_scheme.substring(0, 1).toUpperCase() + target.agriculture.is_goverment_horticulture_scheme.substring(1).toLowerCase());
            object.put("horticulture_scheme", target.agriculture.horticulture_scheme);
            object.put("is_govermentaAnimalhusbandry_scheme", target.agriculture.is_govermentaAnimalhusbandry.substring(0, 1).toUpperCase() + target.agriculture.is_govermentaAnimalhusbandry.substring(1).toLowerCase());
            object.put("animalhusbandry_scheme", target.agriculture.animalhusbandry_scheme);
            // These yes/no values are sent exactly as the helpers returned them, without the case
            // rewrite used for the three scheme flags.
            object.put("is_kisan_smaannidhi", target.agriculture.is_kisan_smaannidhi);
            object.put("kisan_smmannidhi_installment", target.agriculture.kisan_smmannidhi_installment);
            object.put("is_farmer_insurance", target.agriculture.is_farmer_insurance);
            object.put("is_kisan_creditcard", target.agriculture.is_kisan_creditcard);
            object.put("is_taken_kissancredit_loan", target.agriculture.is_taken_kissancredit_loan);
            object.put("have_dairy_animal", target.agriculture.have_dairy_animal);
            object.put("num_of_cow", target.agriculture.num_of_cow);
            object.put("num_of_buffelo", target.agriculture.num_of_buffelo);
            object.put("milk_in_liter", target.agriculture.milk_in_liter);
            object.put("unit", target.agriculture.unit);
            object.put("is_animal_death_compansation", target.agriculture.is_animal_death_compansation);
            object.put("deth_compansation_gay_count", target.agriculture.deth_compansation_gay_count);
            object.put("deth_compansation_bhes_count", target.agriculture.deth_compansation_bhes_count);
            // The pado key comes before padi here; the order doesn't matter in JSON, but the
            // pairing of key to model field does.
            object.put("deth_compansation_pado_count", target.agriculture.deth_compansation_pado_count);
            object.put("deth_compansation_padi_count", target.agriculture.deth_compansation_padi_count);
            object.put("deth_compansation_vacharda_count", target.agriculture.deth_compansation_vacharda_count);
            object.put("deth_compansation_vachardi_count", target.agriculture.deth_compansation_vachardi_count);
            object.put("deth_compansation_barad_count", target.agriculture.deth_compansation_barad_count);
            object.put("is_vaccination_animal", target.agriculture.is_vaccination_animal);
            object.put("is_animal_insuarance", target.agriculture.is_animal_insuarance);
            // The request is sent only after every put has succeeded. The fragment itself is
            // passed in along with the ApiEndpoint constant, and the string is the text handed in
            // for the loading display.
            ApiCaller.getInstance().request(target.activity, 1, "save_agriculture_details.php",
                    object, target,ApiEndpoint.saveagricuturedetails, true, true,"Loading...");
          } catch (JSONException e) {
            // JSONObject.put with a String key throws only for a null key or a non-finite number.
            // If it does throw, the trace is printed and no request is sent.
            e.printStackTrace();
          }
        }
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tv_agriculture_schemes, "field 'tvAgricultureSchemes'", TextView.class);
    // The spinners bound from here on are read inside doClick. They are set before any click can
    // run, because the constructor finishes first.
    target.spIsGoveschme = Utils.findRequiredViewAsType(source, R.id.sp_is_goveschme, "field 'spIsGoveschme'", SearchableSpinner.class);
    Utils.findRequiredViewAsType(source, R.id.tv_horticulure_schemes, "field 'tvHorticulureSchemes'", TextView.class);
    target.spHoriculture = Utils.findRequiredViewAsType(source, R.id.sp_horiculture, "field 'spHoriculture'", SearchableSpinner.class);
    target.tvTitleHoricutureScheme = Utils.findRequiredViewAsType(source, R.id.tv_title_horicuture_scheme, "field 'tvTitleHoricutureScheme'", TextView.class);
    target.mssHoricultureScheme = Utils.findRequiredViewAsType(source, R.id.mss_horiculture_scheme, "field 'mssHoricultureScheme'", MultiSpinnerSearch.class);
    Utils.findRequiredViewAsType(source, R.id.tv_animal_husbandary_schemenes, "field 'tvAnimalHusbandarySchemenes'", TextView.class);
    target.spAnimal = Utils.findRequiredViewAsType(source, R.id.sp_animal, "field 'spAnimal'", SearchableSpinner.class);
    target.tvAnimalHusbandaryScheme = Utils.findRequiredViewAsType(source, R.id.tv_animal_husbandary_scheme, "field 'tvAnimalHusbandaryScheme'", TextView.class);
    target.mssAnimalHusbandaryScheme = Utils.findRequiredViewAsType(source, R.id.mss_animal_husbandary_scheme, "field 'mssAnimalHusbandaryScheme'", MultiSpinnerSearch.class);
    Utils.findRequiredViewAsType(source, R.id.tv_is_banificaiary_smmannidhi, "field 'tvIsBanificaiarySmmannidhi'", TextView.class);
    // The beneficiary and installment spinners are read as a pair: the installment value matters
    // only when the beneficiary spinner is at position 3.
    target.spIsBanificaiarySmmannidhi = Utils.findRequiredViewAsType(source, R.id.sp_is_banificaiary_smmannidhi, "field 'spIsBanificaiarySmmannidhi'", SearchableSpinner.class);
    target.tvKisanSmmannidhiInstallment = Utils.findRequiredViewAsType(source, R.id.tv_kisan_smmannidhi_installment, "field 'tvKisanSmmannidhiInstallment'", TextView.class);
    target.spKisanSmmannidhiInstallment = Utils.findRequiredViewAsType(source, R.id.sp_kisan_smmannidhi_installment, "field 'spKisanSmmannidhiInstallment'", SearchableSpinner.class);
    Utils.findRequiredViewAsType(source, R.id.tv_farmer_insurance, "field 'tvFarmerInsurance'", TextView.class);
    target.spFarmerInsurance = Utils.findRequiredViewAsType(source, R.id.sp_farmer_insurance, "field 'spFarmerInsurance'", SearchableSpinner.class);
    Utils.findRequiredViewAsType(source, R.id.tv_is_kisan_creditcard, "field 'tvIsKisanCreditcard'", TextView.class);
    target.spIsKisanCreditcard = Utils.findRequiredViewAsType(source, R.id.sp_is_kisan_creditcard, "field 'spIsKisanCreditcard'", SearchableSpinner.class);
    // This loan spinner is read only when spIsKisanCreditcard is at position 2. No label view is
    // bound next to it.
    target.spIsCredicardLoan = Utils.findRequiredViewAsType(source, R.id.sp_is_credicard_loan, "field 'spIsCredicardLoan'", SearchableSpinner.class);
    target.tvIsAnimalVaccinate = Utils.findRequiredViewAsType(source, R.id.tv_is_animal_vaccinate, "field 'tvIsAnimalVaccinate'", TextView.class);
    target.spIsAnimalVaccinate = Utils.findRequiredViewAsType(source, R.id.sp_is_animal_vaccinate, "field 'spIsAnimalVaccinate'", SearchableSpinner.class);
    Utils.findRequiredViewAsType(source, R.id.tv_is_animal_insarance, "field 'tvIsAnimalInsarance'", TextView.class);
    target.spIsAnimalInsarance = Utils.findRequiredViewAsType(source, R.id.sp_is_animal_insarance, "field 'spIsAnimalInsarance'", SearchableSpinner.class);
  }

  /**
   * Does nothing. It clears no fields and removes no click listener, so the fragment keeps every
   * view reference set above.
   */
  @Override
  public void unbind() {
  }
}
