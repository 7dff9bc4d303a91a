// Replacement of LWUIT's CheckBox (the UI toolkit this app was written on): pressing toggles it, then
// fires the listeners.
package unnamed;

public class CheckBox extends Button {
    boolean selected;

    public CheckBox(String text) {
        super(text);
    }

    void pressed() {
        if (enabled) {
            setChecked(!selected);
            fire();
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChecked(boolean b) {
        selected = b;
        changed();
    }

    public void setEditable(boolean b) {
        setEnabled(b);
    }
}
