// Replacement of LWUIT's RadioButton under the name OptionItem (the UI toolkit this app was written on).
package unnamed;

public class OptionItem extends RadioButton {
    public OptionItem(String text) {
        super(text);
    }

    /** The app chooses between its option items with this name (RadioButton.setSelected). */
    public void setSelectable(boolean b) {
        setSelected(b);
    }

    public boolean isChecked() {
        return isSelected();
    }

    public void setListener(ActionListener3 l) {
        listen(l);
    }
}
