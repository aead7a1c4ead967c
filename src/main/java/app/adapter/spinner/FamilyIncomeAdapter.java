/*
 * Binds FamilyIncome items to a spinner and shows income_range in tv_title of R.layout.row_vatan.
 * getView and getDropDownView both delegate to getRowView. This gives the closed spinner and the
 * drop-down the same look and one inflate-or-reuse path, with a holder in the row tag.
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
import com.garnotra.kadvaapp.model.FamilyIncome;

import java.util.List;

public class FamilyIncomeAdapter extends ArrayAdapter<FamilyIncome> {

    public LayoutInflater inflater;

    /**
     * The list is handed to ArrayAdapter, which backs getItem and the item count.
     */
    public FamilyIncomeAdapter(Activity context, int resource, int textViewResourceId, List<FamilyIncome> list) {
        super(context, resource, textViewResourceId, list);
    }

    public final View getRowView(View convertView, int position, ViewGroup parent) {
        FamilyIncome item = getItem(position);
        FamilyIncomeViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new FamilyIncomeViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            rowview.setTag(holder);
        } else {
            // Works only for rows this adapter created, since only those carry a
            // FamilyIncomeViewHolder tag.
            holder = (FamilyIncomeViewHolder) convertView.getTag();
            rowview = convertView;
        }

        // The text is set on both paths so a recycled row never keeps an old range.
        holder.label.setText(item.income_range);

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

    public static class FamilyIncomeViewHolder {

        public TextView label;

    }
}
