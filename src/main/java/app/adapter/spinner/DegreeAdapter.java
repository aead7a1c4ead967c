/*
 * Binds Degree items to a spinner and writes each item's std_child into tv_title of
 * R.layout.row_vatan. The selected view and each drop-down row are built by getRowView. It
 * inflates only when convertView is null, and otherwise reuses the row with the holder it was
 * tagged with.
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
import com.garnotra.kadvaapp.model.Degree;

import java.util.List;

public class DegreeAdapter extends ArrayAdapter<Degree> {

    public LayoutInflater inflater;

    public DegreeAdapter(Activity context, int resource, int textViewResourceId, List<Degree> list) {
        super(context, resource, textViewResourceId, list);
    }

    /**
     * A call with a null convertView inflates and tags a new row. When that row comes back as
     * convertView, only its label text is set again.
     */
    public final View getRowView(View convertView, int position, ViewGroup parent) {
        Degree item = getItem(position);
        DegreeViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new DegreeViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            holder = (DegreeViewHolder) convertView.getTag();
            rowview = convertView;
        }

        holder.label.setText(item.std_child);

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

    public static class DegreeViewHolder {

        public TextView label;

    }
}
