/*
 * Command that opens the PostScreen's menu through showMenu when it is triggered.
 */
package unnamed;

final class TextListener
        extends Command2 {

    private PostScreen postScreen;

    TextListener(PostScreen postScreen, String label) {
        super(label);
        this.postScreen = postScreen;
    }

    public final void onCommand(EmailValidator command) {
        postScreen.showMenu();
    }
}
