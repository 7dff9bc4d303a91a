/*
 * Forwards every action event it receives to the story screen's shareByEmail method; the event
 * itself is ignored.
 */
package unnamed;

final class EmailShareListener implements ActionHandler {

    private StoryScreen screen;

    EmailShareListener(StoryScreen screen) {
        this.screen = screen;
    }

    public final void onAction(ActionEvent e) {
        screen.shareByEmail();
    }
}
