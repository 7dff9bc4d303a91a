package unnamed;

import java.util.Vector;

/**
 * A drop down row over a list of items. It shows the hint until an item is
 * picked, then passes the picked item to its listener.
 *
 */
public final class SelectionRow extends ChoiceField {

    /**
     * Creates a SelectionRow.
     *
     * @param listener the listener to pass the picked item to.
     * @param hint the text shown until an item is picked.
     * @param items the items to offer, shown as {@link ListingScreen} renders them.
     */
    public SelectionRow(ResultListener listener, String hint, Vector items) {
        ListingScreen renderer = new ListingScreen();
        this.appendItem(new NamedItem(hint));
        for (int i = 0; items != null && i < items.size(); i++) {
            NamedItem item = (NamedItem) items.elementAt(i);
            renderer.renderItem(null, item, i, false);
            item.setTitle(renderer.getText());
            this.appendItem(item);
        }
        this.setLabel(hint);
        this.setListener(listener);
    }
}
