/*
 * Handles the Indian resident choice in a dialog. It closes the dialog and opens a new resident
 * form whose arguments carry a fresh PersonalInfo, so each opening starts from an empty record.
 */
package app.form;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.fragment.FamilyFragment;
import com.garnotra.kadvaapp.fragment.IndianResidentFragment;
import com.garnotra.kadvaapp.model.PersonalInfo;

public class OpenIndianResidentListener implements View.OnClickListener {
    public final FamilyFragment fragment;
    public final Dialog dialog;

    public OpenIndianResidentListener(FamilyFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MainFormActivity activity = fragment.activity;

        PersonalInfo personalInfo = new PersonalInfo();
        Fragment frag = new IndianResidentFragment();
        Bundle bundle = new Bundle();
        // The record travels as a Serializable under the key "obj", which the form must read back
        // under the same key. Arguments are set before showFragment so they are present when the
        // fragment is created.
        bundle.putSerializable("obj", personalInfo);
        frag.setArguments(bundle);
        activity.showFragment(frag);
    }
}
