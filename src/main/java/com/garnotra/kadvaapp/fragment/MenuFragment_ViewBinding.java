package com.garnotra.kadvaapp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;

import e.b.b;
import e.b.c_2;

/**
 * Binds the title and person-id labels. Personal, agriculture, education and matrimonial taps go
 * to onClick; logout and change language go to click.
 */
public class MenuFragment_ViewBinding implements Unbinder {
    public MenuFragment_ViewBinding(MenuFragment target, View source) {
        target.tvTitle = c_2.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Only looked up, never stored.
        c_2.b(source, R.id.view, "field 'view'");
        View tvpersonalview = c_2.b(source, R.id.tv_personal, "field 'tvPersonal' and method 'onClick'");
        // The typed TextViews for these three items are kept only in locals; only their click
        // listeners remain attached.
        TextView tvPersonal = c_2.a(tvpersonalview, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
        tvpersonalview.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        View tvagiculture = c_2.b(source, R.id.tv_agriculture, "field 'tvAgriculture' and method 'onClick'");
        TextView tvAgriculture = c_2.a(tvagiculture, R.id.tv_agriculture, "field 'tvAgriculture'", TextView.class);
        tvagiculture.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        View tv_education = c_2.b(source, R.id.tv_education, "field 'tvEducation' and method 'onClick'");
        TextView tvEducation = c_2.a(tv_education, R.id.tv_education, "field 'tvEducation'", TextView.class);
        tv_education.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_persion_id = c_2.c(source, R.id.tv_persion_id, "field 'tv_persion_id'", TextView.class);
        // Matrimonial gets a listener but no field.
        c_2.b(source, R.id.tv_matromonial, "method 'onClick'").setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        c_2.b(source, R.id.tv_logout, "method 'click'").setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.click(p0);
            }
        });
        c_2.b(source, R.id.tv_change_language, "method 'click'").setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.click(p0);
            }
        });
    }
}
