/*
 * Button listener that submits the PostScreen's report through submitPost.
 */
package unnamed;

final class ReloadListener
        implements ActionListener3 {

    private PostScreen postScreen;

    ReloadListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void onCommand(EmailValidator event) {
        postScreen.submitPost();
    }
}
