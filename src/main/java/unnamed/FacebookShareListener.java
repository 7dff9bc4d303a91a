/*
 * Forwards every action event it receives to the story screen's shareOnFacebook method; the event
 * itself is ignored.
 */
package unnamed;

final class FacebookShareListener implements ActionHandler {

    private StoryScreen screen;

    FacebookShareListener(StoryScreen screen) {
        this.screen = screen;
    }

    public final void onAction(ActionEvent e) {
        screen.shareOnFacebook();
    }
}
