// Replacement of LWUIT's ListModel (the UI toolkit this app was written on): the items of a ChoiceField.
package unnamed;

import java.util.Vector;

public class ChoiceItems {
    final Vector items = new Vector();

    public int size() {
        return items.size();
    }

    public Object getItemAt(int index) {
        return index >= 0 && index < items.size() ? items.elementAt(index) : null;
    }

    public void addItem(Object item) {
        items.addElement(item);
    }

    public void removeAt(int index) {
        items.removeElementAt(index);
    }

    public void removeItem(int index) {
        removeAt(index);
    }
}
