// Stand-in for the selection callback of the multi-select spinner library (spinner.filter.items),
// which no registry serves. Written from the app's implementations.
package spinner.filter.items;

import java.util.List;

public interface ItemsSelectedListener {
    /** Called with every ticked item, in list order, when the person confirms the dialog. */
    void onItemsSelected(List<SpinnerItem> selectedItems);
}
