package unnamed;

import java.util.Vector;

/**
 * A drop down row over a list of items. It shows the hint until an item is
 * picked, then passes the picked item to its listener.
 *
 */
public final class SelectionRow extends ChoiceField {

    private ListingScreen renderer = new ListingScreen();

    /**
     * Creates a SelectionRow.
     *
     * @param listener the listener to pass the picked item to.
     * @param hint the text shown until an item is picked.
     * @param items the items to offer.
     */
    public SelectionRow(ResultListener listener, String hint, Vector items) {
        this.appendItem(hint);
        for (int i = 0; items != null && i < items.size(); i++) {
            this.appendItem(items.elementAt(i));
        }
        this.setListener(listener);
    }

    /**
     * @return the text of an item, as {@link ListingScreen} renders it.
     */
    public final String getItemText(int index) {
        this.renderer.renderItem(null, this.getItemAt(index), index, false);
        return this.renderer.getText();
    }
}
