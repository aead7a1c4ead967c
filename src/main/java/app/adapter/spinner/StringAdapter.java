/*
 * Shows a list of plain strings, one per row, in both the closed view and the drop-down list.
 * getView and getDropDownView both call bindView, which inflates row_vatan only without a recycled
 * view and holds the row's TextView in a StringViewHolder stored as the view's tag.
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

import java.util.List;

public class StringAdapter extends ArrayAdapter<String> {

    public LayoutInflater inflater;

    /**
     * ArrayAdapter receives both layout ids, yet bindView inflates row_vatan regardless of them.
     */
    public StringAdapter(Activity context, int resource, int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public final View bindView(View view, int position, ViewGroup parent) {
        StringViewHolder holder;
        String item = getItem(position);
        if (view == null) {
            holder = new StringViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_vatan, parent, false);
            holder.title = view.findViewById(R.id.tv_title);

            view.setTag(holder);
        } else {
            // The cast assumes the recycled view came from this adapter and still carries its
            // StringViewHolder.
            holder = (StringViewHolder) view.getTag();
        }
        // The string itself is the row text; no field is read, so each element shows exactly as
        // stored.
        holder.title.setText(item);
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

    public static class StringViewHolder {
        public TextView title;
    }


}
