package unnamed;

/**
 * A non-focusable, disabled text label styled with a single font.
 *
 */
public final class Label extends Label2 {

    public Label() {
        this(false);
    }

    private Label(boolean secret) {
        super();
        applyDefaultStyle(secret);
    }

    public Label(Font font) {
        this(font, false);
    }

    /**
     * The font constructors skip applyDefaultStyle, so only the given font is applied.
     */
    private Label(Font font, boolean secret) {
        super();
        setStyle(font);
    }

    public Label(String text) {
        this(text, false);
    }

    private Label(String text, boolean secret) {
        super(text);
        applyDefaultStyle(secret);
    }

    public Label(String text, Font font) {
        this(text, font, false);
    }

    private Label(String text, Font font, boolean secret) {
        super(text);
        setStyle(font);
    }

    /**
     * Every constructor without a font uses the bold comment font.
     */
    private void applyDefaultStyle(boolean secret) {
        setStyle(Fonts.getBoldCommentFont());
    }

    /**
     * Applies the font to all states, disables the label and removes its
     * normal border.
     */
    private void setStyle(Font font) {

        Style normal = this.getNormalStyle();
        Style focused = this.getFocusedStyle();
        Style pressed = this.getPressedStyle();

        normal.setFont(font);
        focused.setFont(font);
        pressed.setFont(font);

        // Disabled and unfocusable in every constructor, so a Label never takes focus inside a
        // row.
        this.setEnabled(false);
        this.setFocusable(false);

        // Only the normal style loses its border; focused and pressed keep theirs.
        Border noBorder = Border.empty();

        normal.setBorder(noBorder);

    }

    /**
     * Sets the text followed by a trailing space; a null text shows a single
     * space.
     *
     * @param text the text to show
     */
    public final void setText(String text) {
        if (text != null) {
            super.setText(text + " ");
        } else {
            super.setText(" ");
        }
    }


}
