package app.form;

import com.garnotra.kadvaapp.AppController;
import com.garnotra.kadvaapp.fragment.AgricultureFragment;

import java.util.List;

import spinner.filter.items.ItemsSelectedListener;
import spinner.filter.items.SpinnerItem;

public class ListLoadListener implements ItemsSelectedListener {
    public final AgricultureFragment fragment;

    @Override
    public void onItemsSelected(List<SpinnerItem> selectedItems) {
        // Cleared first, so goveschemeSelected holds exactly the ids of the latest selection, in
        // list order. An empty selection leaves it empty.
        fragment.goveschemeSelected.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            // the tag, name and state are read but not used
            String logTag = AppController.LOG_TAG;
            String name = selectedItems.get(i).name;
            boolean selected = selectedItems.get(i).selected;
            fragment.goveschemeSelected.add(selectedItems.get(i).id);
        }

    }

    public ListLoadListener(AgricultureFragment fragment) {
        this.fragment = fragment;
    }
}
