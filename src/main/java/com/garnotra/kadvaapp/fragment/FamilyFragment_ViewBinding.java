/*
 * Binds the family screen's label and list into the fragment and makes its add button open a
 * yes/no dialog. A yes tap hands the fragment and dialog to OpenIndianResidentListener, and a no
 * tap hands them to OpenForeignResidentListener. unbind clears only the two view fields.
 */
package com.garnotra.kadvaapp.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.form.OpenIndianResidentListener;
import app.form.OpenForeignResidentListener;

public class FamilyFragment_ViewBinding implements Unbinder {
    public FamilyFragment bound;

    public FamilyFragment_ViewBinding(FamilyFragment target, View source) {
        this.bound = target;
        target.tv_familyid = Utils.findRequiredViewAsType(source, R.id.tv_familyid, "field 'tv_familyid'", TextView.class);
        target.rvFamilyList = Utils.findRequiredViewAsType(source, R.id.rv_familyList, "field 'rvFamilyList'", RecyclerView.class);
        // The debouncing listener drops clicks that arrive before the main thread runs the
        // re-enable step posted by the first one, so a quick double tap opens one dialog.
        Utils.findRequiredView(source, R.id.tv_add, "method 'addUser'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the fragment's activity field, which onCreate sets before the views are
                // bound.
                Dialog dialog = new Dialog(target.activity);
                // Android requires the no-title feature to be requested before setContentView, or
                // it throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_user_resident);

                Button btn_yes = dialog.findViewById(R.id.btn_yes);
                Button btn_no = dialog.findViewById(R.id.btn_no);
                btn_yes.setOnClickListener(new OpenIndianResidentListener(target, dialog));
                btn_no.setOnClickListener(new OpenForeignResidentListener(target, dialog));
                dialog.show();
            }
        });
    }

    @Override
    public void unbind() {
        bound.tv_familyid = null;
        bound.rvFamilyList = null;
        bound = null;
    }
}
