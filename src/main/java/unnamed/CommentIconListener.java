package unnamed;

/**
 * Comment Icon Listener
 *
 */
final class CommentIconListener implements ActionHandler {

    private StoryScreen screen;

    CommentIconListener(StoryScreen screen) {
        this.screen = screen;
    }

    public final void onAction(ActionEvent e) {
        try {
            screen.openComments();
        } catch (Exception ex) {
            // Failures while opening the comments are ignored
        }
    }
}
