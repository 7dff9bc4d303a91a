// Replacement of LWUIT's Container (the UI toolkit this app was written on): a component holding an
// ordered list of children; layouts and scrolling are kept as values.
package unnamed;

import java.util.Vector;

public class Container extends Component {
    final Vector children = new Vector();
    LayoutManager layout;

    public Container() {
    }

    public Container(LayoutManager layout) {
        this.layout = layout;
    }

    public void addComponent(Component c) {
        insert(children.size(), c);
    }

    /** Adds at the given index; the child leaves its former parent. */
    public void insert(int index, Component c) {
        // LWUIT throws IllegalArgumentException for a component that already has a parent; here it
        // is moved instead.
        if (c.parent != null) {
            c.parent.remove(c);
        }
        c.parent = this;
        // An index past the end appends here, where LWUIT's Vector-backed insert throws.
        children.insertElementAt(c, Math.min(index, children.size()));
        changed();
    }

    public void add(Component c) {
        addComponent(c);
    }

    public void addItem(Component c) {
        addComponent(c);
    }

    /** BorderLayout constraints ("Center", "West", "East") are not kept. */
    public void addComponent(String constraint, Component c) {
        addComponent(c);
    }

    public void insertItem(int index, Component c) {
        insert(index, c);
    }

    public void remove(Component c) {
        if (children.removeElement(c)) {
            c.parent = null;
            ScreenBase s = getScreen();
            if (s != null && s.focused != null && s.focused.isIn(c)) {
                s.focused = null;
            }
            changed();
        }
    }

    public void removeItem(Component c) {
        remove(c);
    }

    public void removeItem(int index) {
        Component c = getComponent(index);
        if (c != null) {
            remove(c);
        }
    }

    public void clear() {
        while (!children.isEmpty()) {
            remove((Component) children.lastElement());
        }
    }

    public boolean contains(Component c) {
        return c != null && c != this && c.isIn(this);
    }

    public int getComponentCount() {
        return children.size();
    }

    public int size() {
        return children.size();
    }

    public int getCount() {
        return children.size();
    }

    /** @return the child at index, or null when out of range. */
    public Component getComponent(int index) {
        return index >= 0 && index < children.size() ? (Component) children.elementAt(index) : null;
    }

    public Component get(int index) {
        return getComponent(index);
    }

    public Component getItem(int index) {
        return getComponent(index);
    }

    public void setLayout(LayoutManager layout) {
        this.layout = layout;
        changed();
    }

    public LayoutManager getLayout() {
        return layout;
    }

    /** Links the focus chain to the previous row. */
    public void setPrevious(Component previous) {
        setPrevFocus(previous);
        if (previous != null) {
            previous.setNextFocus(this);
        }
    }

    public void relayout() {
        changed();
    }

    /**
     * setScrollable keeps nothing here, while LWUIT turns scrolling on or off.
     */
    public void setScrollable(boolean b) {
    }

    public void setVerticalScroll(boolean b) {
    }

    public void setExpand(boolean b) {
    }

    public void setFocusWrap(boolean b) {
    }

    public void setOpaque(boolean b) {
    }

    public void setTransparent(boolean b) {
    }

    public void setWrapping(boolean b) {
    }
}
