// Replacement of LWUIT's Container under the name Panel (the UI toolkit this app was written on).
package unnamed;

public class Panel extends Container {
    public Panel() {
    }

    public Panel(LayoutManager layout) {
        super(layout);
    }
}
