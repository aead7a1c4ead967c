/*
 * Fills a language row holder's three public views when constructed and clears them in unbind. The
 * card_lan view is also looked up, so the row layout must contain it, but it is kept only in a
 * local and the holder never receives it.
 */
package com.garnotra.kadvaapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;

import butterknife.internal.Utils;

public class SingleAdapter$SingleViewHolder_ViewBinding implements Unbinder {
    public SingleAdapter.SingleViewHolder bound;

    public SingleAdapter$SingleViewHolder_ViewBinding(SingleAdapter.SingleViewHolder holder, View source) {
        this.bound = holder;
        // Every lookup throws, naming the field, if the id is absent or the view is of another
        // type.
        holder.ivTick = Utils.findRequiredViewAsType(source, R.id.iv_tick, "field 'ivTick'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        CardView cardLan = Utils.findRequiredViewAsType(source, R.id.card_lan, "field 'cardLan'", CardView.class);
    }

    @Override
    public void unbind() {
        bound.ivTick = null;
        bound.tvTitle = null;
        bound.tvName = null;
        bound = null;
    }
}
