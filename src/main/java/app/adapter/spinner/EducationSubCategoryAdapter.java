/*
 * Binds Education_Sub_Category items to a spinner and writes each item's std into tv_title of
 * R.layout.row_vatan. Both the shown selection and the drop-down rows come from getRowView. It
 * reuses a recycled row by reading the view holder kept in its tag instead of inflating again.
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
import com.garnotra.kadvaapp.model.Education_Sub_Category;

import java.util.List;

public class EducationSubCategoryAdapter extends ArrayAdapter<Education_Sub_Category> {

    public LayoutInflater inflater;

    public EducationSubCategoryAdapter(Activity context, int resource, int textViewResourceId, List<Education_Sub_Category> list) {
        super(context, resource, textViewResourceId, list);
    }

    public final View getRowView(View convertView, int position, ViewGroup parent) {
        Education_Sub_Category item = getItem(position);
        EducationSubCategoryViewHolder holder;
        View rowview;

        // With no recycled row, a new one is inflated from row_vatan and its holder is stored as
        // the tag. A later call that passes that row back takes the else branch.
        if (convertView == null) {
            holder = new EducationSubCategoryViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            holder = (EducationSubCategoryViewHolder) convertView.getTag();
            rowview = convertView;
        }

        // Set on every call, since a reused row may still show a different item's std.
        holder.label.setText(item.std);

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

    public static class EducationSubCategoryViewHolder {

        public TextView label;

    }
}
