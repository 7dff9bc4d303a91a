package unnamed;

import java.util.Vector;

/**
 * Displays a horizontal set of items, similar to {{@link Pager}}, but rather
 * than a static set of page numbers, it displays the elements given in the
 * supplied <code>Vector</code>.
 *
 * Each <code>TitledPair</code> is shown as a <code>MenuItem</code>.
 */
public final class ItemList extends Container {

    private int totalWidth;

    /**
     * Create a new item list.
     *
     * @param listener Defines the actionListener to fire when an item is
     * selected.
     * @param menuItems Source data from which to populate the itemList.
     */
    public ItemList(final ActionListener listener,
            final Vector menuItems) {

        // With no items the constructor returns before layout, scrolling and transparency are set,
        // leaving an empty container.
        if (menuItems == null || menuItems.isEmpty()) {
            return;
        }

        this.setLayout(new FlowLayout(1));
        this.setScrollable(true);
        this.setTransparent(false);

        final int size = menuItems.size();

        for (int i = 0; i < size; i++) {
            // Every element must be a TitledPair. getSecond becomes the MenuItem image name and
            // getFirst its icon.
            final TitledPair pair = (TitledPair) menuItems.elementAt(i);

            final MenuItem item = new MenuItem(pair.getSecond(), pair.getFirst());
            this.addComponent(item);
            this.totalWidth += item.getPreferredWidth();

            // getComponent(i) is this item, since items are added in order from index 0. With one
            // element only the first branch runs.
            if (i == 0) {
                item.requestFocus();
                item.setNextFocus(item);
            } else if (i == size -1) {
                item.setPrevFocus(item);
            } else {
                this.getComponent(i).setNextFocus(this.getComponent(i - 1));
            }
            item.setActionListener(new ItemClickListener(this, listener, pair, item));
        }
    }

    /**
     * Create an empty container with the given layout.
     *
     * @param layout the layout of the items.
     */
    public ItemList(final LayoutManager layout) {
        super(layout);
    }

    /**
     * Set all item's style as non-selected.
     *
     * @param itemList
     */
    static void styleItems(final ItemList itemList) {
        // Children that are not MenuItems are skipped. Every item gets the background image of the
        // most recently created MenuItem, not its own.
        for (int i = 0; i < itemList.getComponentCount(); i++) {
            if (itemList.getComponent(i) instanceof MenuItem) {
                final MenuItem item = (MenuItem) itemList.getComponent(i);

                item.getPressedStyle().setBackgroundImage(MenuItem.getLastImage());
                item.getPressedStyle().setColor(0x333333);
                item.getPressedStyle().setBorder(Border.create(4, 4, 0x7E7E7E));
                item.getPressedStyle().setFont(Fonts.getTabItemFont());
                item.getPressedStyle().setOpacity(0xff);
            }
        }
    }

    static void onItemSelected(final ItemList itemList, final MenuItem item) {
    }
}
