// Replacement of LWUIT's Component (the UI toolkit this app was written on): a node of the widget tree
// holding text, icon, styles, focus/enabled/visible state and listeners. Styles are kept as values, never drawn.
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public class Component {
    Container parent;
    String name;
    String text;
    Image icon;
    boolean focusable;
    boolean enabled = true;
    boolean visible = true;
    boolean editable;
    int prefW;
    int prefH;
    int alignment;
    Component nextFocus;
    Component prevFocus;
    Style style = new Style();
    Style selected = new Style();
    Style pressed = new Style();
    Style disabled = new Style();
    final Vector listeners = new Vector();
    Vector focusListeners;
    Hashtable properties;

    public Component() {
    }

    Component(String text) {
        this.text = text;
    }

    /** Marks the model changed so the shown screen follows. */
    static void changed() {
        ScreenManager.getInstance().changed();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        changed();
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
        changed();
    }

    /** Repaints (the shown screen follows the model). */
    public void update() {
        changed();
    }

    public Container getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public void setFocusable(boolean b) {
        focusable = b;
    }

    public void setSelectable(boolean b) {
        focusable = b;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean b) {
        enabled = b;
        changed();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean b) {
        visible = b;
        changed();
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean b) {
        editable = b;
        changed();
    }

    public void setAlignment(int a) {
        alignment = a;
    }

    public void setWidth(int w) {
        prefW = w;
    }

    public void setHeight(int h) {
        prefH = h;
    }

    /**
     * Gives the width passed to setWidth, else the whole display width, whereas LWUIT returns the
     * width that layout gave the component; the same holds for getHeight below.
     */
    public int getWidth() {
        return prefW > 0 ? prefW : ScreenManager.getInstance().getDisplayWidth();
    }

    public int getHeight() {
        return prefH > 0 ? prefH : ScreenManager.getInstance().getDisplayHeight();
    }

    /**
     * This stub returns getWidth(), whereas LWUIT works out the preferred width from the
     * component's content and style.
     */
    public int getPreferredWidth() {
        return getWidth();
    }

    /**
     * Always 0 in this stub, since nothing is laid out, whereas LWUIT returns the component's
     * position within its parent.
     */
    public int getY() {
        return 0;
    }

    public void setNextFocus(Component c) {
        nextFocus = c;
    }

    public void setPrevFocus(Component c) {
        prevFocus = c;
    }

    public Component getNextFocus() {
        return nextFocus;
    }

    /** Makes this the focused component of its screen. */
    public void requestFocus() {
        ScreenBase s = getScreen();
        if (s != null) {
            s.setFocus(this);
        }
    }

    public boolean hasFocus() {
        ScreenBase s = getScreen();
        return s != null && s.focused == this;
    }

    /** @return true when this is c or lies inside c. */
    boolean isIn(Component c) {
        for (Component x = this; x != null; x = x.parent) {
            if (x == c) {
                return true;
            }
        }
        return false;
    }

    /** @return the screen (form or dialog) this component is in, or null. */
    public ScreenBase getScreen() {
        Component c = this;
        while (c != null && !(c instanceof ScreenBase)) {
            c = c.parent;
        }
        return (ScreenBase) c;
    }

    public void addFocusListener(FocusListener l) {
        if (focusListeners == null) {
            focusListeners = new Vector();
        }
        focusListeners.addElement(l);
    }

    public void removeFocusListener(FocusListener l) {
        if (focusListeners != null) {
            focusListeners.removeElement(l);
        }
    }

    void focusChanged(boolean gained) {
        for (int i = 0; focusListeners != null && i < focusListeners.size(); i++) {
            FocusListener l = (FocusListener) focusListeners.elementAt(i);
            if (gained) {
                l.onFocusGained(this);
            } else {
                l.onFocusLost(this);
            }
        }
    }

    public void putClientProperty(String key, String value) {
        if (properties == null) {
            properties = new Hashtable();
        }
        properties.put(key, value);
    }

    public Object getClientProperty(String key) {
        return properties == null ? null : properties.get(key);
    }

    /** Key pressed while focused (-5 = FIRE). */
    public void onKeyPressed(int key) {
    }

    /** Key released while focused (-5 = FIRE). */
    public void onKeyReleased(int key) {
    }

    public void onPointerPressed(int x, int y) {
    }

    public void onPointerReleased(int x, int y) {
    }

    /** Registers a listener of any of the toolkit's listener types; {@link #fire()} dispatches by type. */
    void listen(Object l) {
        if (l != null) {
            listeners.addElement(l);
        }
    }

    /** Calls every registered listener, like LWUIT fires its action listeners. */
    void fire() {
        Object[] ls = new Object[listeners.size()];
        listeners.copyInto(ls);
        for (int i = 0; i < ls.length; i++) {
            dispatch(ls[i]);
        }
    }

    void dispatch(Object l) {
        if (l instanceof ActionListener3) {
            ActionListener3 a = (ActionListener3) l;
            a.onCommand(new EmailValidator(this));
            a.onAction(new EmailValidator(this));
        }
        if (l instanceof ActionHandler) {
            ((ActionHandler) l).onAction(new ActionEvent(this));
        }
        if (l instanceof SelectListener) {
            ((SelectListener) l).onAction(new ActionEvent(this));
        }
        if (l instanceof UiListener) {
            ((UiListener) l).onAction(new UiEvent(this));
        }
        // The listener receives null here instead of an event naming the source.
        if (l instanceof CommandListener) {
            ((CommandListener) l).onCommand(null);
        }
        if (l instanceof SelectionListener) {
            ((SelectionListener) l).onChange(this instanceof Widget ? (Widget) this : null);
        }
    }

    // Styles: unselected, selected (focused), pressed and disabled, under the names the app uses.
    public Style getStyle() {
        return style;
    }

    public Style style() {
        return style;
    }

    public Style getNormalStyle() {
        return style;
    }

    public Style normalStyle() {
        return style;
    }

    public Style getUnselectedStyle() {
        return style;
    }

    public Style getFocusedStyle() {
        return selected;
    }

    public Style focusStyle() {
        return selected;
    }

    public Style getFocusStyle() {
        return selected;
    }

    public Style getSelectedStyle() {
        return selected;
    }

    public Style getSelectStyle() {
        return selected;
    }

    public Style getPressedStyle() {
        return pressed;
    }

    public Style pressedStyle() {
        return pressed;
    }

    public Style getDisabledStyle() {
        return disabled;
    }

    /** Makes the given style the selected style (setStyle/setBorder/setFocusedStyle/b). */
    public void setFocusedStyle(Style s) {
        selected = s;
    }
}
