/*
 * Marks the clicked row of a SingleAdapter as the single selection by showing its tick and
 * updating the adapter's selectedPosition.
 */
package app.adapter.spinner;

import android.view.View;

import com.garnotra.kadvaapp.adapter.SingleAdapter;

public class SingleTickClickListener implements View.OnClickListener {

    public final SingleAdapter.SingleViewHolder holder;

    public SingleTickClickListener(SingleAdapter.SingleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The tick shows even on a repeat click of the already selected row, when nothing else is
        // refreshed.
        holder.ivTick.setVisibility(View.VISIBLE);
        if (holder.adapter.selectedPosition != holder.getAdapterPosition()) {
            // refresh the previously ticked row, then remember this one
            holder.adapter.notifyItemChanged(holder.adapter.selectedPosition);
            holder.adapter.selectedPosition = holder.getAdapterPosition();
        }
    }
}
