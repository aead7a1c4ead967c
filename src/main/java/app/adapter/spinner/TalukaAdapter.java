/*
 * Presents a list of Taluka items as rows labelled with each taluka_name, using one row for the
 * closed view and the drop-down list alike. Both getView and getDropDownView go through bindView,
 * which inflates row_vatan only for a missing convertView and keeps the TextView in a
 * TalukaViewHolder tagged onto the view.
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
import com.garnotra.kadvaapp.model.Taluka;

import java.util.List;

public class TalukaAdapter extends ArrayAdapter<Taluka> {

    public LayoutInflater inflater;

    /**
     * Only ArrayAdapter sees resource and textViewResourceId; bindView inflates row_vatan on its
     * own.
     */
    public TalukaAdapter(Activity context, int resource, int textViewResourceId, List<Taluka> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public final View bindView(View view, int position, ViewGroup parent) {
        TalukaViewHolder holder;
        Taluka item = getItem(position);

        if (view == null) {
            holder = new TalukaViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_vatan, parent, false);
            holder.title = view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (TalukaViewHolder) view.getTag();
        }
        // A null element in the list would fail here, because taluka_name is read on each bind.
        holder.title.setText(item.taluka_name);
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

    public static class TalukaViewHolder {
        public TextView title;
    }
}
