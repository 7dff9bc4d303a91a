// Replacement of LWUIT's ComboBox (the UI toolkit this app was written on): a list of items with a
// selected index; a selection change fires the listeners.
package unnamed;

import java.util.Vector;

public class ChoiceField extends Widget {
    ChoiceItems items = new ChoiceItems();
    int selectedIndex;

    public ChoiceField() {
        focusable = true;
    }

    public void appendItem(Object item) {
        items.addItem(item);
        changed();
    }

    /** Replaces the items by those of v. */
    protected void setItems(Vector v) {
        ChoiceItems m = new ChoiceItems();
        for (int i = 0; v != null && i < v.size(); i++) {
            m.addItem(v.elementAt(i));
        }
        setItems(m);
    }

    public void setItems(ChoiceItems items) {
        this.items = items;
        selectedIndex = 0;
        changed();
    }

    public ChoiceItems getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public Object getItemAt(int index) {
        return items.getItemAt(index);
    }

    /** @return the text shown for an item: a NamedItem's title, else String.valueOf(item). */
    public String getItemText(int index) {
        Object o = items.getItemAt(index);
        return o instanceof NamedItem ? ((NamedItem) o).getTitle() : String.valueOf(o);
    }

    public int getSelectedIndex() {
        return items.size() == 0 ? -1 : Math.min(selectedIndex, items.size() - 1);
    }

    public Object getSelectedItem() {
        return items.getItemAt(getSelectedIndex());
    }

    /** Selects the item at index; a change fires the listeners. */
    public void setSelectedIndex(int index) {
        // Unlike LWUIT, where only selection listeners follow a programmatic change, every
        // registered listener fires, action listeners included.
        if (index != getSelectedIndex()) {
            selectedIndex = index;
            changed();
            fire();
        }
    }

    /** Prompt (hint) text of the combo. */
    public void setLabel(String prompt) {
        setText(prompt);
    }

    /** Registers a listener: SelectionListener, ActionListener3, ResultListener (given the selected item) or other. */
    public void setListener(Object l) {
        listen(l);
    }

    public void setSelectionListener(SelectionListener l) {
        listen(l);
    }

    public void setValidator(ChoiceFilter f) {
    }

    void dispatch(Object l) {
        super.dispatch(l);
        if (l instanceof ResultListener) {
            Object o = getSelectedItem();
            ((ResultListener) l).onResult(o instanceof NamedItem ? (NamedItem) o : null);
        }
    }
}
