/*
 * Binds RegisterActivity1's views by id from a root view and assigns each one to the target's
 * matching public field. ButterKnife.bind finds this class by name and calls its (target, View)
 * constructor. Utils.findRequiredViewAsType throws when a view is absent or of the wrong type, and
 * the quoted field name appears in the error. No references are kept afterwards.
 */
package com.garnotra.kadvaapp.acitivity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import butterknife.internal.Utils;

public class RegisterActivity1_ViewBinding implements Unbinder {
    /**
     * Nothing is held by this object after construction, so unbinding has nothing to clear.
     */
    @Override
    public void unbind() {

    }

    /**
     * All lookups run at once in the constructor. The first missing or mistyped view stops
     * binding, and the fields after it stay unassigned.
     */
    public RegisterActivity1_ViewBinding(final RegisterActivity1 target, View view) {
        target.sp_vatan = Utils.findRequiredViewAsType(view, R.id.sp_vatan, "field 'sp_vatan'", Spinner.class);
        target.sp_shakhe = Utils.findRequiredViewAsType(view, R.id.sp_shakhe, "field 'sp_shakhe'", Spinner.class);
        target.edt_mobile = Utils.findRequiredViewAsType(view, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
        // Looked up only so that a missing view fails the binding; not stored on the activity
        Button btnSendotp = Utils.findRequiredViewAsType(view, R.id.btn_sendotp, "field 'btn_sendotp'", Button.class);
        // The three gender buttons are required to exist but are not stored. The activity reads
        // gender through rgGender's checked id instead.
        RadioButton rbMale = Utils.findRequiredViewAsType(view, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        RadioButton rbFemale = Utils.findRequiredViewAsType(view, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        RadioButton rbTransgender = Utils.findRequiredViewAsType(view, R.id.rb_transgender, "field 'rbTransgender'", RadioButton.class);
        target.rgGender = Utils.findRequiredViewAsType(view, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
        // Requires the narrower SearchableSpinner type, whereas the village and branch spinners
        // accept any Spinner.
        target.spMaritalStatus = Utils.findRequiredViewAsType(view, R.id.sp_marital_status, "field 'spMaritalStatus'", SearchableSpinner.class);
        target.edtSurname = Utils.findRequiredViewAsType(view, R.id.edt_surname, "field 'edtSurname'", EditText.class);
        target.edtName = Utils.findRequiredViewAsType(view, R.id.edt_name, "field 'edtName'", EditText.class);
        target.tvFather = Utils.findRequiredViewAsType(view, R.id.tv_father, "field 'tvFather'", TextView.class);
        target.fatherName = Utils.findRequiredViewAsType(view, R.id.father_name, "field 'fatherName'", EditText.class);
        target.tvGrandFather = Utils.findRequiredViewAsType(view, R.id.tv_grand_father, "field 'tvGrandFather'", TextView.class);
        target.edtGrandFatherName = Utils.findRequiredViewAsType(view, R.id.edt_grand_father_name, "field 'edtGrandFatherName'", EditText.class);
        target.cbAbrod = Utils.findRequiredViewAsType(view, R.id.cb_abrod, "field 'cbAbrod'", CheckBox.class);
        target.tvMobile = Utils.findRequiredViewAsType(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.edtEmail = Utils.findRequiredViewAsType(view, R.id.edt_email, "field 'edtEmail'", EditText.class);
        // This card is the view whose click handler validates and submits the form in the
        // activity.
        target.card_sendotp = Utils.findRequiredViewAsType(view, R.id.card_sendotp, "field 'card_sendotp'", CardView.class);
    }
}
