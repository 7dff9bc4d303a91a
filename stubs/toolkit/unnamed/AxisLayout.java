// Replacement of LWUIT's BoxLayout under the name AxisLayout (the UI toolkit this app was written on).
package unnamed;

public class AxisLayout extends LayoutManager {
    public AxisLayout(int axis) {
        super(axis);
    }
}
