// Replacement of LWUIT's GridLayout (the UI toolkit this app was written on): kept as a value.
package unnamed;

public class GridLayout extends LayoutManager {
    public final int rows;
    public final int columns;

    public GridLayout(int rows, int columns) {
        super(1);
        this.rows = rows;
        this.columns = columns;
    }
}
