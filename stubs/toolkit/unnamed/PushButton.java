// Replacement of LWUIT's Button under the name PushButton (the UI toolkit this app was written on).
package unnamed;

public class PushButton extends Button {
    public PushButton(String text) {
        super(text);
    }

    public void addListener(UiListener l) {
        listen(l);
    }
}
