/*
 * Handles the foreign resident choice in a dialog. It closes the dialog, then has the family
 * fragment's activity show a new foreign resident form that is given no arguments.
 */
package app.form;

import android.app.Dialog;
import android.view.View;

import com.garnotra.kadvaapp.fragment.FamilyFragment;

public class OpenForeignResidentListener implements View.OnClickListener {
    public final FamilyFragment fragment;
    public final Dialog dialog;

    public OpenForeignResidentListener(FamilyFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.activity.showFragment(new ForeignResidentFragment());
    }
}
