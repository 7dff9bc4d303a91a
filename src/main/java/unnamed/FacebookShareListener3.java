/*
 * Button listener that opens the Facebook share page for the current story through StoryScreen2.
 */
package unnamed;

final class FacebookShareListener3
        implements ActionListener3 {

    private StoryScreen2 screen;

    FacebookShareListener3(StoryScreen2 screen) {
        this.screen = screen;
    }

    public final void onCommand(EmailValidator emailValidator) {
        screen.shareOnFacebook();
    }
}
