// Replacement of LWUIT's Dialog under the name BaseDialog (the UI toolkit this app was written on).
package unnamed;

public class BaseDialog extends Dialog {
    public BaseDialog() {
    }

    public void show(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        place(top, bottom, left, right, includeTitle, modal);
    }

    public void close() {
        dispose();
    }

    public Container getContentPanel() {
        return this;
    }
}
