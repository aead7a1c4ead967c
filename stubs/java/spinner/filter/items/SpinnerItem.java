// Stand-in for the item class of the multi-select spinner library (spinner.filter.items), which no
// registry serves. Written from the app's callers, which read and write these fields directly.
package spinner.filter.items;

public class SpinnerItem {
    /** The caller's row number (1 for the first row); the spinner does not use it. */
    public int row;
    /** The text shown for the row. */
    public String name;
    /** The caller's id for the row. */
    public String id;
    /** Whether the row is ticked. Rows handed in with true start ticked. */
    public boolean selected;
}
