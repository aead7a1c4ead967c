package app.form;

import com.garnotra.kadvaapp.AppController;
import com.garnotra.kadvaapp.fragment.AgricultureFragment;

import java.util.List;

import spinner.filter.items.ItemsSelectedListener;
import spinner.filter.items.SpinnerItem;

public class SecondListLoadListener implements ItemsSelectedListener {
    public final AgricultureFragment fragment;

    public SecondListLoadListener(AgricultureFragment agricultureFragment) {
        this.fragment = agricultureFragment;
    }

    @Override
    public void onItemsSelected(List<SpinnerItem> selectedItems) {
        // Cleared first, as goveschemeSelected is, so it holds exactly the latest selection.
        fragment.horticultureSelected.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            // the tag, name and state are read but not used
            String logTag = AppController.LOG_TAG;
            String name = selectedItems.get(i).name;
            boolean selected = selectedItems.get(i).selected;
            fragment.horticultureSelected.add(selectedItems.get(i).id);
        }
    }
}
