/*
 * Turns a list of Boards into rows that show each item's value, for both the closed view and the
 * drop-down list. getView and getDropDownView both call bindView, which inflates row_vatan only
 * when no view is recycled and keeps the row's TextView in a BoardViewHolder set as the view's
 * tag.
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
import com.garnotra.kadvaapp.model.Boards;

import java.util.List;

public class BoardAdapter extends ArrayAdapter<Boards> {

    public LayoutInflater inflater;

    /**
     * The two layout ids only reach ArrayAdapter; bindView ignores them and always inflates
     * row_vatan.
     */
    public BoardAdapter(Activity context, int resource, int textViewResourceId, List<Boards> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public final View bindView(View view, int position, ViewGroup parent) {
        BoardViewHolder holder;
        Boards item = getItem(position);

        if (view == null) {
            holder = new BoardViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_vatan, parent, false);
            holder.title = view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            // A recycled view must be one this adapter inflated, since its tag is cast straight to
            // BoardViewHolder.
            holder = (BoardViewHolder) view.getTag();
        }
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

    public static class BoardViewHolder {
        public TextView title;
    }
}
