/*
 * Binds City items to a spinner and writes city_name into tv_title of R.layout.row_vatan for both
 * the closed view and each drop-down entry. getView and getDropDownView both go through
 * getRowView. It keeps a view holder in the row tag, so a recycled row needs no new lookup.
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
import com.garnotra.kadvaapp.model.City;

import java.util.List;

public class CityAdapter extends ArrayAdapter<City> {

    /**
     * Set from the context's layout inflater service each time a fresh row is inflated, and null
     * until the first one is.
     */
    public LayoutInflater inflater;

    public CityAdapter(Activity context, int resource, int textViewResourceId, List<City> list) {
        super(context, resource, textViewResourceId, list);
    }

    public final View getRowView(View convertView, int position, ViewGroup parent) {
        City item = getItem(position);
        CityViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new CityViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
            rowview = convertView;
        }

        // Runs on both paths, so a recycled row always gets the text of the item now at position
        // rather than the one it showed before.
        holder.label.setText(item.city_name);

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

    public static class CityViewHolder {

        public TextView label;

    }
}
