/*
 * Shows a list of Medium items as rows holding each item's value, with one row layout for the
 * collapsed view and the drop-down list. Both getView and getDropDownView route through bindView,
 * which inflates row_vatan only for a null convertView and stores a MediumViewHolder in the view's
 * tag, so reused rows only have their text reset.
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
import com.garnotra.kadvaapp.model.Medium;

import java.util.List;

public class MediumAdapter extends ArrayAdapter<Medium> {

    public LayoutInflater inflater;

    /**
     * resource and textViewResourceId are handed to ArrayAdapter, but bindView never reads them.
     */
    public MediumAdapter(Activity context, int resource, int textViewResourceId, List<Medium> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public final View bindView(View view, int position, ViewGroup parent) {
        MediumViewHolder holder;
        Medium item = getItem(position);

        if (view == null) {
            holder = new MediumViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_vatan, parent, false);
            holder.title = view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (MediumViewHolder) view.getTag();
        }
        // Each list element must be non-null, since its value field is read on every bind.
        holder.title.setText(item.value);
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

    public static class MediumViewHolder {
        public TextView title;
    }
}
