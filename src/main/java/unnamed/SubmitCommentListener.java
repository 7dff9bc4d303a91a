/*
 * Forwards every action event it receives to the story screen's submitComment method; the event
 * itself is ignored.
 */
package unnamed;

/**
 * Post comment listener
 *
 */
final class SubmitCommentListener implements ActionHandler {

    private StoryScreen screen;

    SubmitCommentListener(StoryScreen screen) {
        this.screen = screen;
    }

    public final void onAction(ActionEvent e) {
        screen.submitComment();
    }
}
