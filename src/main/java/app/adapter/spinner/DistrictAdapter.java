/*
 * Binds District items to a spinner and puts distict_name into tv_title of R.layout.row_vatan.
 * Both getView and getDropDownView call getRowView. The closed spinner and its list therefore
 * share one layout and one recycling path, with a holder stored as the row's tag.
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
import com.garnotra.kadvaapp.model.District;

import java.util.List;

public class DistrictAdapter extends ArrayAdapter<District> {

    public LayoutInflater inflater;

    public DistrictAdapter(Activity context, int resource, int textViewResourceId, List<District> list) {
        super(context, resource, textViewResourceId, list);
    }

    /**
     * getItem reads the list given to the constructor, so position must be within 0..getCount()-1
     * or the lookup throws.
     */
    public final View getRowView(View convertView, int position, ViewGroup parent) {
        District item = getItem(position);
        DistrictViewHolder holder;
        View rowview;

        // Only fresh rows are inflated and tagged. The else branch assumes the tag is a
        // DistrictViewHolder set by this code.
        if (convertView == null) {
            holder = new DistrictViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            holder = (DistrictViewHolder) convertView.getTag();
            rowview = convertView;
        }

        holder.label.setText(item.distict_name);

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

    public static class DistrictViewHolder {

        public TextView label;

    }
}
