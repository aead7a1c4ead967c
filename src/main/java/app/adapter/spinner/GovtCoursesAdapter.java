/*
 * Binds GovtCourses items to a spinner and writes each item's scheme into tv_title of
 * R.layout.row_vatan. Both spinner views come from getRowView. It inflates and tags a row only
 * when convertView is null, and otherwise takes the cached holder from the recycled row's tag
 * before setting the text.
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
import com.garnotra.kadvaapp.model.GovtCourses;

import java.util.List;

public class GovtCoursesAdapter extends ArrayAdapter<GovtCourses> {

    public LayoutInflater inflater;

    public GovtCoursesAdapter(Activity context, int resource, int textViewResourceId, List<GovtCourses> list) {
        super(context, resource, textViewResourceId, list);
    }

    /**
     * position indexes the list given to the constructor and must be in 0..getCount()-1.
     */
    public final View getRowView(View convertView, int position, ViewGroup parent) {
        GovtCourses item = getItem(position);
        GovtCoursesViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new GovtCoursesViewHolder();
            // The inflater is fetched from the adapter's context on each fresh inflation and kept
            // in the public field.
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            holder = (GovtCoursesViewHolder) convertView.getTag();
            rowview = convertView;
        }

        holder.label.setText(item.scheme);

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

    public static class GovtCoursesViewHolder {

        public TextView label;

    }
}
