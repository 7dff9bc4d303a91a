package unnamed;

/**
 * Bribe form show command
 *
 */
final class ShowBribeFormButton extends MenuCommand {

    private StoryScreen screen;

    /**
     *
     * @param screen The target screen
     * @param title The button title
     */
    ShowBribeFormButton(StoryScreen screen, String title) {
        super(title);
        this.screen = screen;
    }

    /**
     * {@inheritDoc}
     */
    public final void onAction(ActionEvent e) {
        // Opens a new MainMenuScreen2 with the story screen as its parent.
        screen.openMainMenu();
    }
}
