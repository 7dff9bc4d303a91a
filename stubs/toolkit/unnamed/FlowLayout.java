// Replacement of LWUIT's BoxLayout under the name FlowLayout (the UI toolkit this app was written on).
package unnamed;

public class FlowLayout extends LayoutManager {
    public FlowLayout(int axis) {
        super(axis);
    }
}
