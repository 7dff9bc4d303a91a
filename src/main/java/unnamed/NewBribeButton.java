package unnamed;

/**
 * New bribe button
 *
 */
final class NewBribeButton extends MenuCommand {

    private BribeListScreen screen;

    /**
     *
     * @param screen The target screen
     * @param title The button title
     */
    NewBribeButton(BribeListScreen screen, String title) {
        super(title);
        this.screen = screen;
    }

    /**
     * {@inheritDoc}
     */
    public final void onAction(ActionEvent e) {
        screen.openNewBribe();
    }
}
