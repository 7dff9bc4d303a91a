/*
 * Focusable row that shows an ItemCategory's title in a headline font, with a hover image and
 * border when focused. Key code -5, or any pointer press, passes that category to the BribeScreen
 * callback.
 */
package unnamed;

import java.io.IOException;

/**
 * A selectable row representing an item category.
 *
 */
public final class ListRow extends Container {

    private Label label;
    private BribeScreen callback;
    private ItemCategory item;
    private ImageAsset hoverImage = null;

    /**
     * Constructs a ListRow.
     *
     * @param listener the listener to pass onClick events to.
     * @param item the item the list row represent.
     */
    public ListRow(BribeScreen listener, ItemCategory item) {
        // A null item fails later at getTitle, which is called without a check.
        this.item = item;

        setLayout(new BorderLayout());
        setFocusable(true);
        this.callback = listener;
        this.getNormalStyle().setPadding(4);

        /*border*/

        try {
            hoverImage = ImageAsset.load("/images/hover_row.PNG");
        } catch (IOException ex) {
            // On a load failure the error is only printed, and the focused style gets a null
            // background image.
            ex.printStackTrace();
        }
        getFocusedStyle().setBackgroundImage(hoverImage);

        /*border ends*/

        this.label = new Label(Fonts.getHeadlineFont());
        label.getNormalStyle().setColor(0xffffff);
        label.getNormalStyle().setOpacity(0);
        // Label.setText appends a trailing space, so the shown text is the title plus one space.
        label.setText(item.getTitle());
        label.setAlignment(4);
        label.getNormalStyle().setPadding(0,10);
        
        addComponent("Center", label);
        setHeight(40);

        getFocusedStyle().setBorder(Border.create(null, Border.create(1, 0x6F6836), null, null)); 
        getPressedStyle().setBorder(Border.create(null, Border.create(1, 0x6F6836), null, null));
        setSelectable(true);
    }

    public final void onKeyPressed(int key) {
        if (key == -5) {
            this.callback.handleEvent(this.item);
        }
    }

    /**
     * Fires on every press; the coordinates are not checked.
     */
    public final void onPointerPressed(int x, int y) {
        this.callback.handleEvent(this.item);
    }


}
