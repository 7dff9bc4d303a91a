// Replacement of LWUIT's Dialog used as a busy indicator (the UI toolkit this app was written on).
// Every "show" name opens it modally (the caller blocks until dispose()); see ScreenManager.
package unnamed;

public class LoadingView extends ScreenBase {
    /** Disposes that came before the dialog was shown; each lets one later show return at once. */
    int earlyDisposes;

    public LoadingView(int width, int height) {
        prefW = width;
        prefH = height;
    }

    LoadingView() {
    }

    /** Opens this dialog on top; when modal, returns once it is disposed. */
    void open(boolean modal) {
        ScreenManager.getInstance().openDialog(this, modal);
    }

    public void display() {
        open(true);
    }

    public void show() {
        open(true);
    }

    public void showDialog() {
        open(true);
    }

    public void start() {
        open(true);
    }

    public void layoutDialog(boolean variant) {
        open(true);
    }

    /**
     * The argument is ignored. Even false opens the dialog modally and blocks, unlike LWUIT's
     * setVisible(false), which hides the component.
     */
    public void setVisible(boolean variant) {
        open(true);
    }

    public void setActive(boolean variant) {
        open(true);
    }

    public void setLoading(boolean variant) {
        open(true);
    }

    /** Closes this dialog (LWUIT Dialog.dispose()). */
    public void dispose() {
        ScreenManager.getInstance().closeDialog(this);
    }

    /** @return true while this dialog is open. */
    public boolean isOpen() {
        return ScreenManager.getInstance().isOpen(this);
    }
}
