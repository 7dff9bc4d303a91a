// Replacement of LWUIT's Button (the UI toolkit this app was written on): a focusable label with an
// icon that fires its listeners on FIRE key release or pointer release.
package unnamed;

public class Button extends Component {
    Image rolloverIcon;

    public Button(String text) {
        super(text);
        focusable = true;
    }

    public Button(Image icon) {
        this.icon = icon;
        focusable = true;
    }

    public void onKeyReleased(int key) {
        if (key == -5) {
            pressed();
        }
    }

    /**
     * Ignores x and y; LWUIT fires only on a release inside the button.
     */
    public void onPointerReleased(int x, int y) {
        pressed();
    }

    /** The button was pressed: fire the listeners (radio buttons and check boxes change state first). */
    void pressed() {
        if (enabled) {
            fire();
        }
    }

    public void setListener(ActionListener3 l) {
        listen(l);
    }

    public void setActionListener(ActionListener3 l) {
        listen(l);
    }

    public void setTooltip(String key, String value) {
        putClientProperty(key, value);
    }

    public void setProperty(String key, String value) {
        putClientProperty(key, value);
    }

    /** LWUIT Button.setRolloverIcon. */
    public void setImage(Image icon) {
        rolloverIcon = icon;
    }
}
