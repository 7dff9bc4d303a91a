// Replacement of LWUIT's Dialog (the UI toolkit this app was written on): a screen opened on top of the
// current form; modal shows block until it is disposed.
package unnamed;

public class Dialog extends LoadingView {
    String title;

    public Dialog() {
    }

    public Dialog(String title) {
        this();
        this.title = title;
    }

    /** LWUIT Dialog.show(top, bottom, left, right, includeTitle, modal); the position is not kept. */
    public void place(int top, int bottom, int left, int right, boolean includeTitle, boolean modal) {
        open(modal);
    }

    public void dismiss() {
        dispose();
    }

    public Container getContentContainer() {
        // The dialog itself; LWUIT's Dialog gives a separate content pane.
        return this;
    }

    public Style getBaseStyle() {
        return getStyle();
    }

    public Style getDialogStyle() {
        return getStyle();
    }

    /** Adds the left soft-key (back) command. */
    public void setLeftCommand(Command c) {
        addCommand(c);
    }
}
