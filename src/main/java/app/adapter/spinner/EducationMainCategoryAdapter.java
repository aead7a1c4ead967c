/*
 * Binds Education_Maincategory items to a spinner and shows each item's education text in tv_title
 * of R.layout.row_vatan. getView and getDropDownView share getRowView. It either inflates and tags
 * a new row or reuses a recycled one with its cached holder, then sets the label.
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
import com.garnotra.kadvaapp.model.Education_Maincategory;

import java.util.List;

public class EducationMainCategoryAdapter extends ArrayAdapter<Education_Maincategory> {

    public LayoutInflater inflater;

    public EducationMainCategoryAdapter(Activity context, int resource, int textViewResourceId, List<Education_Maincategory> list) {
        super(context, resource, textViewResourceId, list);
    }

    /**
     * Declared final so subclasses cannot change the row building that both overrides below share.
     */
    public final View getRowView(View convertView, int position, ViewGroup parent) {
        Education_Maincategory item = getItem(position);
        EducationMainCategoryViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new EducationMainCategoryViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated against parent for its layout params but not attached, because
            // the spinner adds it.
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            holder = (EducationMainCategoryViewHolder) convertView.getTag();
            rowview = convertView;
        }

        holder.label.setText(item.education);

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

    /**
     * Holds the row's label so a reused row skips findViewById, and one instance lives in each
     * row's tag.
     */
    public static class EducationMainCategoryViewHolder {

        public TextView label;

    }
}
