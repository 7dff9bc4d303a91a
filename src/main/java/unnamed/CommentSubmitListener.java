/*
 * Button listener that hands comment submission to StoryScreen2.postComment, which checks the text
 * before posting.
 */
package unnamed;

final class CommentSubmitListener
        implements ActionListener3 {

    private StoryScreen2 screen;

    CommentSubmitListener(StoryScreen2 screen) {
        this.screen = screen;
    }

    public final void onCommand(EmailValidator emailValidator) {
        screen.postComment();
    }
}
