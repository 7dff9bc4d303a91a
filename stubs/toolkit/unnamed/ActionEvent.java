// Replacement of LWUIT's ActionEvent (the UI toolkit this app was written on).
package unnamed;

/**
 * Unlike LWUIT's ActionEvent, this one carries only its source: no key code, coordinates or
 * consume().
 */
public class ActionEvent {
    private final Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
