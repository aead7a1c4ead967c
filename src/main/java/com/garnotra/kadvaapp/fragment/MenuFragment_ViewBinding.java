/*
 * Binds the menu screen's views into MenuFragment and routes its taps. The title and id labels go
 * into the fragment's fields. The personal, agriculture, education and matrimonial entries call
 * onClick, and logout and change-language call click, each passing the tapped view so the handler
 * can switch on its id. unbind clears only the two label fields.
 */
package com.garnotra.kadvaapp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MenuFragment_ViewBinding implements Unbinder {
    public MenuFragment bound;

    public MenuFragment_ViewBinding(MenuFragment target, View source) {
        this.bound = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up only to require that the layout has a view with this id; the result is
        // discarded.
        Utils.findRequiredView(source, R.id.view, "field 'view'");
        View tvpersonalview = Utils.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal' and method 'onClick'");
        // The cast checks that the entry is a TextView and throws otherwise; the result stays
        // local and the fragment never holds it.
        TextView tvPersonal = Utils.castView(tvpersonalview, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
        // ButterKnife's debouncing listeners share one enabled flag. A second tap on any bound
        // view before the main thread re-enables clicking is dropped.
        tvpersonalview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View tvagiculture = Utils.findRequiredView(source, R.id.tv_agriculture, "field 'tvAgriculture' and method 'onClick'");
        TextView tvAgriculture = Utils.castView(tvagiculture, R.id.tv_agriculture, "field 'tvAgriculture'", TextView.class);
        tvagiculture.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View tv_education = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onClick'");
        TextView tvEducation = Utils.castView(tv_education, R.id.tv_education, "field 'tvEducation'", TextView.class);
        tv_education.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_persion_id = Utils.findRequiredViewAsType(source, R.id.tv_persion_id, "field 'tv_persion_id'", TextView.class);
        Utils.findRequiredView(source, R.id.tv_matromonial, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two go to click, not onClick; moving an id between the two sets changes which
        // switch handles it.
        Utils.findRequiredView(source, R.id.tv_logout, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        Utils.findRequiredView(source, R.id.tv_change_language, "method 'click'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // These are the only two fields the fragment holds from this binding; the click listeners
        // stay on the views.
        bound.tvTitle = null;
        bound.tv_persion_id = null;
        bound = null;
    }
}
