// Replacement of LWUIT's TextArea under the name TextBox (the UI toolkit this app was written on).
package unnamed;

public class TextBox extends TextArea {
    public TextBox() {
    }

    /** The TextArea scrolling switch; nothing is drawn here. */
    public static void setScrollingEnabled(boolean b) {
    }

    public void setEnabled(boolean b) {
        super.setEnabled(b);
        setEditable(b);
    }
}
