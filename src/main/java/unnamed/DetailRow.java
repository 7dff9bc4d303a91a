package unnamed;

import java.io.IOException;

/**
 * A row in the detail screen.
 *
 */
public final class DetailRow extends Container {

    private Label titleLabel;
    private Label subtitleLabel;
    private BribeScreen callback;
    private NamedItem item;
    private ImageAsset hoverImage = null;

    private FocusListener focusListener;

    /**
     * Creates a DetailRow.
     *
     * @param listener the listener to pass onClick events to.
     * @param item the item that the DetailRow represents.
     */
    public DetailRow(BribeScreen listener, IncidentReport item) {
        // A null report is passed on with a null subtitle. The other constructor then adds no
        // labels and no focus listener.
        this(listener, item, item == null ? null : item.getSummary());
    }

    /**
     * Creates a DetailRow for any titled item.
     *
     * @param listener the listener to pass onClick events to.
     * @param item the item that the DetailRow represents.
     * @param subtitle the text under the title.
     */
    public DetailRow(BribeScreen listener, NamedItem item, String subtitle) {
        this.setLayout(new FlowLayout(2));
        this.setFocusable(true);
        this.callback = listener;
        this.getFocusedStyle().setOpacity(0xff);

         /*border*/

        try {
            // A missing hover image is printed, and the focused background is set to null, so the
            // row is still built.
            hoverImage = ImageAsset.load("/images/hover_row.PNG");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        getFocusedStyle().setBackgroundImage(hoverImage);

        /*border ends*/
        
        this.item = item;

        // Labels and the focus listener exist only for a non-null item with a non-empty title.
        // Otherwise the row is an empty selectable container.
        if (item != null && !"".equals(item.getTitle())) {
            this.titleLabel = new Label(Fonts.getHeadlineFont());
            this.subtitleLabel = new Label(Fonts.getSubTextFont());
            titleLabel.getNormalStyle().setColor(0xffffff);
            subtitleLabel.getNormalStyle().setColor(0xC0C0C0);
            titleLabel.getNormalStyle().setOpacity(0);
            subtitleLabel.getNormalStyle().setOpacity(0);
            // Titles of 40 characters or more are cut to the first 40. A 55-character title shows
            // characters 0 to 39, and a 39-character title shows whole.
            int maxLength = 40;
            String fullTitle = item.getTitle();
            String title = (fullTitle.length() >= maxLength) ? fullTitle.substring(0, maxLength) : fullTitle;
            titleLabel.setText(title);

            subtitleLabel.setText(subtitle);
            titleLabel.getFocusedStyle().setPadding(3, 10);
            titleLabel.getFocusedStyle().setPadding(1, 10);
            titleLabel.getPressedStyle().setPadding(3, 10);
            titleLabel.getPressedStyle().setPadding(1, 10);
            subtitleLabel.getFocusedStyle().setPadding(3, 10);
            subtitleLabel.getFocusedStyle().setPadding(1, 10);
            subtitleLabel.getPressedStyle().setPadding(3, 10);
            subtitleLabel.getPressedStyle().setPadding(1, 10);

            addComponent(this.titleLabel);
            addComponent(this.subtitleLabel);
        }

        getFocusedStyle().setBorder(Border.create(null, Border.create(1, 0xBDC3DE), null, null));
        getPressedStyle().setBorder(Border.create(null, Border.create(1, 0xBDC3DE), null, null));
        setSelectable(true);


        // focusListener stays null when no labels were added, so the handlers below then pass null
        // to removeFocusListener.
        if (this.titleLabel != null) {
            // focus listener that is removed again when the row is activated
            this.focusListener = new NoopFocusListener(this);
            this.addFocusListener(focusListener);

        }
    }

    public final void onKeyPressed(int key) {
        // Only key code -5 activates the row; every other key is ignored.
        if (key == -5) {
            // The listener is removed before the callback, so focus changes caused by handling the
            // event no longer reach it.
            this.removeFocusListener(focusListener);
            this.callback.handleEvent(this.item);
        }        
    }

    /**
     * Any pointer press activates the row, whatever its position.
     */
    public final void onPointerPressed(int x, int y) {
        this.removeFocusListener(focusListener);
        this.callback.handleEvent(this.item);
    }
}
