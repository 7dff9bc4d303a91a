// Replacement of LWUIT's SelectionListener (the UI toolkit this app was written on).
package unnamed;

public interface SelectionListener {
    void onChange(Widget source);
}
