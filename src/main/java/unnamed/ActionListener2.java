/*
 * Menu command, labelled by its constructor argument, that shows the PostScreen it was built with
 * when it is triggered.
 */
package unnamed;

final class ActionListener2
        extends Command2 {

    private PostScreen postScreen;

    ActionListener2(PostScreen postScreen, String label) {
        super(label);
        this.postScreen = postScreen;
    }

    public final void onCommand(EmailValidator command) {
        postScreen.display();
    }
}
