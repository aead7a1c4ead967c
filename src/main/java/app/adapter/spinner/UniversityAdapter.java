/*
 * Lists Universities items as rows that show each item's university field, for the closed view and
 * the drop-down list alike. getView and getDropDownView both delegate to bindView, which inflates
 * row_vatan only when no recycled view arrives and keeps that row's TextView in a
 * UniversityViewHolder stored as the view's tag.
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
import com.garnotra.kadvaapp.model.Universities;

import java.util.List;

public class UniversityAdapter extends ArrayAdapter<Universities> {

    public LayoutInflater inflater;

    /**
     * Both layout ids end up in ArrayAdapter only; rows still come from bindView's own row_vatan
     * inflation.
     */
    public UniversityAdapter(Activity context, int resource, int textViewResourceId, List<Universities> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public final View bindView(View view, int position, ViewGroup parent) {
        UniversityViewHolder holder;
        Universities item = getItem(position);

        if (view == null) {
            holder = new UniversityViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_vatan, parent, false);
            holder.title = view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (UniversityViewHolder) view.getTag();
        }
        // The text is reset on every bind, so a recycled row shows the new item's university
        // rather than the one it last held.
        holder.title.setText(item.university);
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

    public static class UniversityViewHolder {
        public TextView title;
    }
}
