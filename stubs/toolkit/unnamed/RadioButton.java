// Replacement of LWUIT's RadioButton (the UI toolkit this app was written on): pressing selects it
// (the rest of its group is deselected), then fires the listeners.
package unnamed;

public class RadioButton extends Button {
    boolean selected;
    ButtonGroup group;

    public RadioButton(String text) {
        super(text);
    }

    void pressed() {
        if (enabled) {
            setSelected(true);
            fire();
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean b) {
        if (b && group != null) {
            for (int i = 0; i < group.buttons.size(); i++) {
                ((RadioButton) group.buttons.elementAt(i)).selected = false;
            }
        }
        selected = b;
        changed();
    }

    public void setListener(SelectListener l) {
        listen(l);
    }
}
