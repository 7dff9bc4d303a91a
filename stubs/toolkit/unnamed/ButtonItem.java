// Replacement of LWUIT's Button under the name ButtonItem (the UI toolkit this app was written on).
package unnamed;

public class ButtonItem extends Button {
    public ButtonItem(String text) {
        super(text);
    }
}
