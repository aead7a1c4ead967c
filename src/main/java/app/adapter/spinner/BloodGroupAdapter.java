/*
 * Binds BloodGroup items to a spinner and shows each item's value in the tv_title view of
 * R.layout.row_vatan. getView and getDropDownView both hand off to getRowView. The closed spinner
 * and its drop-down rows therefore look the same and share one recycling path.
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
import com.garnotra.kadvaapp.model.BloodGroup;

import java.util.List;

public class BloodGroupAdapter extends ArrayAdapter<BloodGroup> {

    public LayoutInflater inflater;

    public BloodGroupAdapter(Activity context, int resource, int textViewResourceId, List<BloodGroup> list) {
        super(context, resource, textViewResourceId, list);
    }

    /**
     * Returns a row for position, which must lie in 0..getCount()-1 because getItem reads the
     * backing list. A recycled row keeps its holder in the view tag, so only a fresh row pays for
     * inflation and findViewById.
     */
    public final View getRowView(View convertView, int position, ViewGroup parent) {
        BloodGroup item = getItem(position);
        BloodGroupViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new BloodGroupViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            holder = (BloodGroupViewHolder) convertView.getTag();
            rowview = convertView;
        }

        holder.label.setText(item.value);

        return rowview;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(convertView, position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(convertView, position, parent);
    }

    public static class BloodGroupViewHolder {

        public TextView label;

    }
}
