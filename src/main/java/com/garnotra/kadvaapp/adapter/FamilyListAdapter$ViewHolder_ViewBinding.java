/*
 * Wires a family-list row holder to the row's views and releases them. ButterKnife.bind, called
 * from the holder's constructor, finds this class by the holder's class name plus "_ViewBinding".
 * Its constructor fills the holder's three public view fields, and unbind nulls them and drops the
 * holder.
 */
package com.garnotra.kadvaapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public final class FamilyListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FamilyListAdapter.ViewHolder bound;

    public FamilyListAdapter$ViewHolder_ViewBinding(FamilyListAdapter.ViewHolder holder, View source) {
        this.bound = holder;
        // Each lookup throws, naming the field, if the row layout lacks the id or the view there
        // is of another type.
        holder.civUser = Utils.findRequiredViewAsType(source, R.id.civ_user, "field 'civUser'", CircleImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    }

    @Override
    public void unbind() {
        bound.civUser = null;
        bound.tvName = null;
        bound.tvRelation = null;
        bound = null;
    }
}
