/*
 * Binds Shakhe items to a spinner and shows each item's shakhe text in tv_title of
 * R.layout.row_vatan. Both getView and getDropDownView call getRowView. It inflates and tags a new
 * row when convertView is null, and otherwise reuses the holder from the recycled row's tag.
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
import com.garnotra.kadvaapp.model.Shakhe;

import java.util.List;

public class ShakheAdapter extends ArrayAdapter<Shakhe> {

    public LayoutInflater inflater;

    public ShakheAdapter(Activity context, int resource, int textViewResourceId, List<Shakhe> list) {
        super(context, resource, textViewResourceId, list);
    }

    /**
     * position must be in 0..getCount()-1, because getItem reads the list passed to the
     * constructor.
     */
    public final View getRowView(View convertView, int position, ViewGroup parent) {
        Shakhe item = getItem(position);
        ShakheViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new ShakheViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            // Without this tag, a row passed back as convertView would give a null holder and the
            // setText below would throw.
            rowview.setTag(holder);
        } else {
            holder = (ShakheViewHolder) convertView.getTag();
            rowview = convertView;
        }

        holder.label.setText(item.shakhe);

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

    public static class ShakheViewHolder {

        public TextView label;

    }
}
