/*
 * Lists languages as rows of title and name and marks one row with a tick. selectedPosition
 * decides which row shows the tick. Each bind attaches a click listener built from that row's
 * holder, and the holder carries a reference back to this adapter, so code given just the holder
 * can reach the selection and the list.
 */
package com.garnotra.kadvaapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.model.Language;

import app.adapter.spinner.SingleTickClickListener;

import java.util.ArrayList;

public class SingleAdapter extends RecyclerView.Adapter<SingleAdapter.SingleViewHolder> {
    /**
     * Index of the ticked row, or -1 for none; as an int field it starts at 0, so the first row is
     * ticked until something changes it.
     */
    public int selectedPosition;
    public ArrayList<Language> languages;
    public Context context;

    public SingleAdapter(Context context, ArrayList<Language> languages) {
        this.context = context;
        this.languages = languages;
    }

    @NonNull
    @Override
    public SingleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
        SingleViewHolder viewHolder = new SingleViewHolder(v);
        return viewHolder;
    }

    public class SingleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tick)
        public ImageView ivTick;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_name)
        public TextView tvName;
        /**
         * Lets code that receives only a holder reach the adapter's selection and list.
         */
        public final SingleAdapter adapter = SingleAdapter.this;

        public SingleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SingleViewHolder holder, int position) {
        Language item = languages.get(position);

        // Example: with selectedPosition 2 and five rows, only the row at adapter position 2 shows
        // the tick, and rows 0, 1, 3 and 4 hide it; with -1 all five hide it. Visibility is set on
        // every bind because recycled rows keep whatever it was for their previous item.
        if (selectedPosition != -1) {
            if (selectedPosition == holder.getAdapterPosition()) {
                holder.ivTick.setVisibility(View.VISIBLE);
            } else {
                holder.ivTick.setVisibility(View.GONE);
            }
        } else {
            holder.ivTick.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(item.title);
        holder.tvName.setText(item.name);

        // A fresh listener is made on each bind, so it always holds the holder now showing this
        // item.
        holder.itemView.setOnClickListener(new SingleTickClickListener(holder));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }
}
