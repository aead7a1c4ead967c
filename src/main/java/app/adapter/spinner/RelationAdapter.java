/*
 * Binds Relation items to a spinner, shows each item's relation text in tv_title of
 * R.layout.row_vatan, and keeps its own copy of the starting list in relations. getView and
 * getDropDownView both go through getRowView. It inflates a row only when no recycled one is
 * given, and otherwise reuses the view holder from the row's tag.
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
import com.garnotra.kadvaapp.model.Relation;

import java.util.ArrayList;
import java.util.List;

public class RelationAdapter extends ArrayAdapter<Relation> {

    public LayoutInflater inflater;
    /**
     * Filled once in the constructor. Later add, remove or clear calls on the adapter change
     * ArrayAdapter's list but not this one.
     */
    public ArrayList<Relation> relations;

    public RelationAdapter(Activity context, int resource, int textViewResourceId, List<Relation> list) {
        super(context, resource, textViewResourceId, list);

        relations = new ArrayList<>();
        // list must not be null, since ArrayList.addAll throws NullPointerException on null.
        relations.addAll(list);

    }

    public final View getRowView(View convertView, int position, ViewGroup parent) {
        Relation item = getItem(position);
        RelationViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new RelationViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            holder = (RelationViewHolder) convertView.getTag();
            rowview = convertView;
        }

        holder.label.setText(item.relation);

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

    public static class RelationViewHolder {

        public TextView label;
    }
}
