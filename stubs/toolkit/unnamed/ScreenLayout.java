// Replacement of LWUIT's BoxLayout under the name ScreenLayout (the UI toolkit this app was written on).
package unnamed;

public class ScreenLayout extends LayoutManager {
    public ScreenLayout(int axis) {
        super(axis);
    }
}
