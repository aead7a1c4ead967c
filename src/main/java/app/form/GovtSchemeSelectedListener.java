/*
 * Copies the ids of the items chosen in the government-scheme multi-select spinner into the
 * fragment's goveschemeSelected collection.
 */
package app.form;

import com.garnotra.kadvaapp.fragment.AgricultureFragment;

import java.util.List;

import spinner.filter.items.ItemsSelectedListener;
import spinner.filter.items.SpinnerItem;

public class GovtSchemeSelectedListener implements ItemsSelectedListener {
    public final AgricultureFragment fragment;

    @Override
    public void onItemsSelected(List<SpinnerItem> selectedItems) {
        // Cleared first so that the collection holds only the latest selection; an empty selection
        // leaves it empty.
        fragment.goveschemeSelected.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            fragment.goveschemeSelected.add(selectedItems.get(i).id);
        }

    }

    public GovtSchemeSelectedListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }
}
