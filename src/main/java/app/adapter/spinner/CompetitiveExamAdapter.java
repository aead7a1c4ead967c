/*
 * Binds CompititvExam items to a spinner and shows each item's competetive_exam text in tv_title
 * of R.layout.row_vatan. getView and getDropDownView both call getRowView. The two spinner states
 * thus share one inflate-or-reuse path, with a view holder cached in each row's tag.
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
import com.garnotra.kadvaapp.model.CompititvExam;

import java.util.List;

public class CompetitiveExamAdapter extends ArrayAdapter<CompititvExam> {

    public LayoutInflater inflater;

    /**
     * resource and textViewResourceId go only to ArrayAdapter, while the rows drawn by this class
     * come from getRowView's own layout.
     */
    public CompetitiveExamAdapter(Activity context, int resource, int textViewResourceId, List<CompititvExam> list) {
        super(context, resource, textViewResourceId, list);
    }

    public final View getRowView(View convertView, int position, ViewGroup parent) {
        CompititvExam item = getItem(position);
        CompetitiveExamViewHolder holder;
        View rowview;

        if (convertView == null) {
            holder = new CompetitiveExamViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowview = inflater.inflate(R.layout.row_vatan, parent, false);

            holder.label = rowview.findViewById(R.id.tv_title);
            // Tagging the holder ties it to this row. When the spinner hands the row back as
            // convertView, the label is found without findViewById.
            rowview.setTag(holder);
        } else {
            holder = (CompetitiveExamViewHolder) convertView.getTag();
            rowview = convertView;
        }

        holder.label.setText(item.competetive_exam);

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

    public static class CompetitiveExamViewHolder {

        public TextView label;

    }
}
