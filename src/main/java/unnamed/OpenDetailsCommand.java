/*
 * Labelled command that sends the story detail screen to the main menu through its openMainMenu
 * method.
 */
package unnamed;

final class OpenDetailsCommand extends Command2 {
    private StoryDetailScreen screen;

	OpenDetailsCommand(StoryDetailScreen screen, String label) {
                super(label);
                this.screen = screen;
        }

	public final void onCommand(EmailValidator event) {
                this.screen.openMainMenu();
        }
}
