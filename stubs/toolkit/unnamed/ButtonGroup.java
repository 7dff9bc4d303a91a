// Replacement of LWUIT's ButtonGroup (the UI toolkit this app was written on).
package unnamed;

import java.util.Vector;

public class ButtonGroup {
    final Vector buttons = new Vector();

    public void add(RadioButton b) {
        buttons.addElement(b);
        b.group = this;
    }
}
