// Replacement of LWUIT's Layout/BoxLayout (the UI toolkit this app was written on): kept as a value (1 = X axis, 2 = Y axis).
package unnamed;

public class LayoutManager {
    public final int axis;

    public LayoutManager(int axis) {
        this.axis = axis;
    }
}
