/*
 * Shows family members as rows of avatar, name and relation for MainFormActivity. The owning
 * fragment fills the public items list and attaches the adapter. Each new row gets a click
 * listener built from the adapter. Binding a row writes its position into the row's tag and sets
 * the saved self-added flag when the row's relation is the self entry.
 */
package com.garnotra.kadvaapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.helper.PrefHelper;
import com.garnotra.kadvaapp.model.FamilyList;

import de.hdodenhof.circleimageview.CircleImageView;

import app.adapter.spinner.FamilyListClickListener;

import java.util.ArrayList;

public class FamilyListAdapter extends RecyclerView.Adapter<FamilyListAdapter.ViewHolder> {
    public String title;
    /**
     * Read by getItemCount and onBindViewHolder; FamilyFragment.setupRecyclerView replaces its
     * contents directly rather than through adapter methods.
     */
    public ArrayList<FamilyList> items = new ArrayList<>();
    public MainFormActivity activity;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_family_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);

        viewHolder.itemView.setOnClickListener(new FamilyListClickListener(this));

        return viewHolder;
    }

    public FamilyListAdapter(MainFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FamilyList item = items.get(position);
        // Stored on the row so code holding only the row view can recover which item it shows.
        holder.itemView.setTag(R.id.tag_position, position);
        holder.tvName.setText(item.person_surname + " " + item.person_name);
        holder.tvRelation.setText(item.person_relation);

        // The flag is only ever set to true here, and only when a row is bound for display;
        // FamilyFragment.onCreate resets it to false before the list loads. The comparison ignores
        // case but needs the whole bilingual text to match.
        if (item.person_relation.equalsIgnoreCase("Self - પોતે")) {
            PrefHelper.setBoolean(PrefHelper.KEY_IS_SELF_ADDED, true);
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_user)
        public CircleImageView civUser;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_relation)
        public TextView tvRelation;

        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }
}
