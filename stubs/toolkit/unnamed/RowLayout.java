// Replacement of LWUIT's BoxLayout under the name RowLayout (the UI toolkit this app was written on).
package unnamed;

public class RowLayout extends LayoutManager {
    public RowLayout(int axis) {
        super(axis);
    }
}
