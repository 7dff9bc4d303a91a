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

    public Label(Font style) {
        this(style, false);
    }

    private Label(Font style, boolean secret) {
        super();
        setStyle(style);
    }

    public Label(String text) {
        this(text, false);
    }

    private Label(String text, boolean secret) {
        super(text);
        applyDefaultStyle(secret);
    }

    public Label(String text, Font style) {
        this(text, style, false);
    }

    private Label(String text, Font style, boolean secret) {
        super(text);
        setStyle(style);
    }

    private void applyDefaultStyle(boolean secret) {
        setStyle(Fonts.getBoldCommentFont());
    }

    /**
     * Applies the font to all states, disables the label and removes its
     * normal border.
     */
    private void setStyle(Font style) {

        Style normal = this.getNormalStyle();
        Style focused = this.getFocusedStyle();
        Style pressed = this.getPressedStyle();

        normal.setFont(style);
        focused.setFont(style);
        pressed.setFont(style);

        this.setEnabled(false);
        this.setFocusable(false);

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
