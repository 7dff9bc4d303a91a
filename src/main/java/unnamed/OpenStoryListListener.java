/*
 * Command that leaves the story for a new MainMenuScreen2, with this StoryScreen2 as that menu's
 * parent.
 */
package unnamed;

final class OpenStoryListListener
        extends Command2 {

    private StoryScreen2 screen;

    OpenStoryListListener(StoryScreen2 screen, String label) {
        super(label);

        this.screen = screen;
    }

    public final void onCommand(EmailValidator command) {
        screen.openMainMenu();
    }
}
