// Replacement of LWUIT's Form (the UI toolkit this app was written on): a screen shown one at a time
// through ScreenManager, with commands, a focused component and a title flag kept as a value.
package unnamed;

import java.util.Vector;

public class ScreenBase extends Container {
    final Vector commands = new Vector();
    Component focused;
    boolean titleVisible = true;
    boolean fullScreen;

    public ScreenBase() {
    }

    /** Shows this form (LWUIT Form.show()); the app's overrides start loaders, the toolkit never calls them. */
    public void display() {
        showForm();
    }

    public void show() {
        showForm();
    }

    public void startLoad() {
        showForm();
    }

    public void startLoading() {
        showForm();
    }

    /** Shows this form again, as it was left (LWUIT Form.showBack()). */
    public void showBack() {
        showForm();
    }

    void showForm() {
        ScreenManager.getInstance().setCurrent(this);
    }

    public void addCommand(Command c) {
        commands.addElement(c);
        changed();
    }

    public void addAction(Command c) {
        addCommand(c);
    }

    /** @return the commands (soft keys) of this screen, in the order added. */
    public Vector getCommands() {
        return commands;
    }

    /** @return the focused component, or null. */
    public Component getFocused() {
        return focused;
    }

    public void setFocus(Component c) {
        if (c == focused) {
            return;
        }
        Component old = focused;
        focused = c;
        if (old != null) {
            old.focusChanged(false);
        }
        if (c != null) {
            c.focusChanged(true);
        }
        changed();
    }

    public void focusItem(Component c) {
        setFocus(c);
    }

    public void setFocusedItem(Component c) {
        setFocus(c);
    }

    public void scrollToItem(Component c) {
        changed();
    }

    public void setContent(Component c) {
        setBody(c);
    }

    public void setBody(Component c) {
        if (c.parent == null) {
            addComponent(c);
        }
        changed();
    }

    public void refresh() {
        changed();
    }

    public void refreshCommands() {
        changed();
    }

    public void refreshLayout() {
        changed();
    }

    public void refreshMenu() {
        changed();
    }

    public void refreshSections() {
        changed();
    }

    public void updateFields() {
        changed();
    }

    public void updateLayout() {
        changed();
    }

    public void updateScreen() {
        changed();
    }

    public void initialize() {
        changed();
    }

    public void setTitleVisible(boolean b) {
        titleVisible = b;
    }

    public void setShowTitle(boolean b) {
        titleVisible = b;
    }

    public void setShowHeader(boolean b) {
        titleVisible = b;
    }

    /** The soft keys are the only way to a screen's commands in the bridge, so the bar is never hidden. */
    public void setShowFooter(boolean b) {
    }

    public void setCommandsVisible(boolean b) {
    }

    public void setFullScreen(boolean b) {
        fullScreen = b;
    }

    public int getScreenWidth() {
        return ScreenManager.getInstance().getDisplayWidth();
    }

    public int getScreenHeight() {
        return ScreenManager.getInstance().getDisplayHeight();
    }
}
