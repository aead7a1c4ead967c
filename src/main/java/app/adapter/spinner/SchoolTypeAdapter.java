/*
 * Binds SchoolType items to a spinner and writes each item's value into tv_title of
 * R.layout.row_vatan. getView and getDropDownView both return getRowView's result. The selected
 * item and the list rows share one layout and reuse rows through a holder stored as their tag.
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
import com.garnotra.kadvaapp.model.SchoolType;

import java.util.List;

public class SchoolTypeAdapter extends ArrayAdapter<SchoolType> {

    public LayoutInflater inflater;

    public SchoolTypeAdapter(Activity context, int resource, int textViewResourceId, List<SchoolType> list) {
        super(context, resource, textViewResourceId, list);
    }

    public final View getRowView(View convertView, int position, ViewGroup parent) {
        SchoolType item = getItem(position);
        SchoolTypeViewHolder holder;
        View rowview;

        // A null convertView means a fresh row must be built. Otherwise the recycled row's tag
        // already holds its SchoolTypeViewHolder.
        if (convertView == null) {
            holder = new SchoolTypeViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            holder = (SchoolTypeViewHolder) convertView.getTag();
            rowview = convertView;
        }

        // Applied on both paths so a reused row shows the item at position, not the one it last
        // held.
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

    public static class SchoolTypeViewHolder {

        public TextView label;

    }
}
