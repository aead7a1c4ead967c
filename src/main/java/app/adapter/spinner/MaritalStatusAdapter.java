/*
 * Binds Marital_Staus items to a spinner and shows each item's value in tv_title of
 * R.layout.row_vatan. getView and getDropDownView share getRowView. The closed view and each
 * drop-down entry therefore use one layout and one view-holder recycling path.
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
import com.garnotra.kadvaapp.model.Marital_Staus;

import java.util.List;

public class MaritalStatusAdapter extends ArrayAdapter<Marital_Staus> {

    public LayoutInflater inflater;

    public MaritalStatusAdapter(Activity context, int resource, int textViewResourceId, List<Marital_Staus> list) {
        super(context, resource, textViewResourceId, list);
    }

    /**
     * A new row gets a holder in its tag. When that row is handed back later as convertView, the
     * holder is reused, so findViewById runs once per row rather than once per bind.
     */
    public final View getRowView(View convertView, int position, ViewGroup parent) {
        Marital_Staus item = getItem(position);
        MaritalStatusViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new MaritalStatusViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated against parent for correct layout params without attaching, because the
            // spinner adds the row.
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            holder = (MaritalStatusViewHolder) convertView.getTag();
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

    /**
     * One instance exists per inflated row and is reached through the row's tag.
     */
    public static class MaritalStatusViewHolder {

        public TextView label;

    }
}
