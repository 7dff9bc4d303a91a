package unnamed;

/**
 * A button showing a text, used for the page tabs of a {@link Pager}.
 */
public class TextButton extends Button {

    /**
     * Creates a button showing the given text.
     *
     * @param text the text shown.
     */
    public TextButton(String text) {
        super(text);
    }

    /**
     * Creates a page tab that selects its page when pressed.
     *
     * @param text the page number shown.
     * @param listener notified with the page number.
     * @param pager the pager holding the tab.
     */
    public TextButton(String text, IndexListener listener, Pager pager) {
        this(text);
        setActionListener(new NumberEntryListener(this, pager, listener));
    }
}
