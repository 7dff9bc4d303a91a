/*
 * Button listener that shares the current story by email through StoryScreen2.shareByEmail.
 */
package unnamed;

final class EmailShareListener3
        implements ActionListener3 {

    private StoryScreen2 screen;

    EmailShareListener3(StoryScreen2 screen) {
        this.screen = screen;
    }

    public final void onCommand(EmailValidator emailValidator) {
        screen.shareByEmail();
    }
}
