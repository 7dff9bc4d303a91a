// Replacement of LWUIT's BorderLayout (the UI toolkit this app was written on): kept as a value.
package unnamed;

public class BorderLayout extends LayoutManager {
    public BorderLayout() {
        super(2);
    }
}
