/*
 * Forwards every action event it receives to the story screen's shareOnTwitter method; the event
 * itself is ignored.
 */
package unnamed;

final class TwitterShareListener implements ActionHandler {

    private StoryScreen screen;

    TwitterShareListener(StoryScreen screen) {
        this.screen = screen;
    }

    public final void onAction(ActionEvent e) {
        screen.shareOnTwitter();
    }
}
