/*
 * Command that, when triggered, makes its StoryScreen2 fetch and show the story again through
 * startLoading.
 */
package unnamed;

final class CloseListener2
        extends Command2 {

    private StoryScreen2 screen;

    CloseListener2(StoryScreen2 screen, String label) {
        super(label);

        this.screen = screen;
    }

    public final void onCommand(EmailValidator command) {
        screen.startLoading();
    }
}
