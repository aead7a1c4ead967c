package com.garnotra.kadvaapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.garnotra.kadvaapp.R;

import e.b.c_2;

/**
 * Fills the holder's tick, title and name views. card_lan is looked up but only kept in a local,
 * so the holder has no field for it.
 */
public class SingleAdapter$SingleViewHolder_ViewBinding implements Unbinder {
    public SingleAdapter$SingleViewHolder_ViewBinding(SingleAdapter.SingleViewHolder holder, View source) {
        holder.ivTick = c_2.c(source, R.id.iv_tick, "field 'ivTick'", ImageView.class);
        holder.tvTitle = c_2.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvName = c_2.c(source, R.id.tv_name, "field 'tvName'", TextView.class);
        CardView cardLan = c_2.c(source, R.id.card_lan, "field 'cardLan'", CardView.class);
    }
}
