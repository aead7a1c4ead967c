/*
 * Binds a list of State items to rows that show each state_name, with the same row in the closed
 * view and in the drop-down list. getView and getDropDownView both defer to bindView, which
 * inflates row_vatan only when nothing is recycled and caches the TextView in a StateViewHolder
 * kept as the view's tag.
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
import com.garnotra.kadvaapp.model.State;

import java.util.List;

public class StateAdapter extends ArrayAdapter<State> {

    public LayoutInflater inflater;

    /**
     * The ids passed here go to ArrayAdapter only; the shown rows come from bindView's own
     * row_vatan inflation.
     */
    public StateAdapter(Activity context, int resource, int textViewResourceId, List<State> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public final View bindView(View view, int position, ViewGroup parent) {
        StateViewHolder holder;
        State item = getItem(position);

        if (view == null) {
            holder = new StateViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_vatan, parent, false);
            holder.title = view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (StateViewHolder) view.getTag();
        }
        // Every bind, fresh or recycled, resets the text, so a reused row never keeps the previous
        // state_name.
        holder.title.setText(item.state_name);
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

    public static class StateViewHolder {
        public TextView title;
    }
}
