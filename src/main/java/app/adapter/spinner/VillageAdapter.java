/*
 * Shows a list of Vatan items as rows labelled with each item's village field, in both the closed
 * view and the drop-down list. getView and getDropDownView share bindView, which inflates
 * row_vatan only when no view is recycled and caches the row's TextView in a VillageViewHolder set
 * as the view's tag.
 */
package app.adapter.spinner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.model.Vatan;

import java.util.List;

public class VillageAdapter extends ArrayAdapter<Vatan> {

    public LayoutInflater inflater;

    /**
     * resource and textViewResourceId reach ArrayAdapter, while bindView always inflates row_vatan
     * itself.
     */
    public VillageAdapter(Activity context, int resource, int textViewResourceId, List<Vatan> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public final View bindView(View view, int position, ViewGroup parent) {
        VillageViewHolder holder;
        Vatan item = getItem(position);

        if (view == null) {
            holder = new VillageViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_vatan, parent, false);
            holder.title = view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            // Recycled views must carry the VillageViewHolder tag set when this adapter inflated
            // them, or the cast fails.
            holder = (VillageViewHolder) view.getTag();
        }
        holder.title.setText(item.village);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(convertView, position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(convertView, position, parent);
    }

    public static class VillageViewHolder {
        public TextView title;
    }
}
