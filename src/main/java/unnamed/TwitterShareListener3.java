/*
 * Button listener that opens the Twitter share page for the current story through StoryScreen2.
 */
package unnamed;

final class TwitterShareListener3
        implements ActionListener3 {

    private StoryScreen2 screen;

    TwitterShareListener3(StoryScreen2 screen) {
        this.screen = screen;
    }

    public final void onCommand(EmailValidator emailValidator) {
        screen.shareOnTwitter();
    }
}
