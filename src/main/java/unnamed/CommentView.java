package unnamed;

/**
 * A row in the comments screen, showing a comment and its date.
 *
 */
public final class CommentView extends Container {

    /**
     * Creates a CommentView.
     *
     * @param screen the screen listing the comments.
     * @param item the comment that the CommentView represents.
     */
    public CommentView(BribeScreen screen, CommentItem item) {
        // The argument 2 is passed to FlowLayout as is; the text label is added before the date
        // label, so the date follows the comment.
        this.setLayout(new FlowLayout(2));
        // Focusable, so the row can take focus in the comments list.
        this.setFocusable(true);

        Label textLabel = new Label(Fonts.getCommentFont());
        Label dateLabel = new Label(Fonts.getSubTextFont());
        // The comment text is white and the date light grey (0xC0C0C0).
        textLabel.getNormalStyle().setColor(0xffffff);
        dateLabel.getNormalStyle().setColor(0xC0C0C0);
        textLabel.setText(item.getDescription());
        dateLabel.setText(item.getCreatedDate());

        addComponent(textLabel);
        addComponent(dateLabel);
    }
}
