// Replacement of LWUIT's ListCellRenderer (the UI toolkit this app was written on).
package unnamed;

public interface CellRenderer {
    Component renderItem(ListView list, Object value, int index, boolean isFocused);
}
