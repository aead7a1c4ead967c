/*
 * Binds CertificateCourse items to a spinner and puts each item's name into tv_title of
 * R.layout.row_vatan. Both the selected view and the drop-down rows come from getRowView. It
 * inflates a row only when no recycled one is offered, and otherwise reuses the holder kept in the
 * row's tag.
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
import com.garnotra.kadvaapp.model.CertificateCourse;

import java.util.List;

public class CertificateCourseAdapter extends ArrayAdapter<CertificateCourse> {

    public LayoutInflater inflater;

    public CertificateCourseAdapter(Activity context, int resource, int textViewResourceId, List<CertificateCourse> list) {
        super(context, resource, textViewResourceId, list);
    }

    public final View getRowView(View convertView, int position, ViewGroup parent) {
        CertificateCourse item = getItem(position);
        CertificateCourseViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new CertificateCourseViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false lets the layout's params resolve against the
            // spinner while leaving it to the spinner to add the row.
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            // A convertView here must be one this adapter tagged earlier, since any other tag
            // makes this cast throw ClassCastException.
            holder = (CertificateCourseViewHolder) convertView.getTag();
            rowview = convertView;
        }

        holder.label.setText(item.name);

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

    public static class CertificateCourseViewHolder {

        public TextView label;

    }
}
