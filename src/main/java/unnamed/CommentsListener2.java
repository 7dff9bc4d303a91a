/*
 * Button listener that opens the comments screen for the current story; any exception thrown while
 * opening it is discarded.
 */
package unnamed;

final class CommentsListener2
        implements ActionListener3 {

    private StoryScreen2 screen;

    CommentsListener2(StoryScreen2 screen) {
        this.screen = screen;
    }

    public final void onCommand(EmailValidator emailValidator) {

        try {
            screen.openComments();
        } catch (Exception ex) {
        }
    }
}
