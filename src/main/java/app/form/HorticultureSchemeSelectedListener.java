/*
 * Keeps horticultureSelected on the agriculture fragment in step with a multi-select spinner. On
 * every change the list is emptied and refilled with the chosen items' ids, in list order, so old
 * and new picks are never mixed.
 */
package app.form;

import com.garnotra.kadvaapp.fragment.AgricultureFragment;

import java.util.List;

import spinner.filter.items.ItemsSelectedListener;
import spinner.filter.items.SpinnerItem;

public class HorticultureSchemeSelectedListener implements ItemsSelectedListener {
    public final AgricultureFragment fragment;

    public HorticultureSchemeSelectedListener(AgricultureFragment agricultureFragment) {
        this.fragment = agricultureFragment;
    }

    @Override
    public void onItemsSelected(List<SpinnerItem> selectedItems) {
        // Cleared first, as goveschemeSelected is, so it holds exactly the latest selection.
        fragment.horticultureSelected.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            fragment.horticultureSelected.add(selectedItems.get(i).id);
        }
    }
}
