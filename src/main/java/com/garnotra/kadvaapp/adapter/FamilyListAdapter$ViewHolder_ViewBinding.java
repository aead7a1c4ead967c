package com.garnotra.kadvaapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import e.b.c_2;

/**
 * Fills the holder's photo, name and relation views from the row layout by view id. Each lookup
 * also names the field it fills.
 */
public final class FamilyListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FamilyListAdapter$ViewHolder_ViewBinding(FamilyListAdapter.ViewHolder holder, View source) {
        holder.civUser = c_2.c(source, R.id.civ_user, "field 'civUser'", CircleImageView.class);
        holder.tvName = c_2.c(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvRelation = c_2.c(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    }
}
