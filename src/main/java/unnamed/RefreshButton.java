package unnamed;

/**
 * Refresh list button
 *
 */
final class RefreshButton extends MenuCommand {

    private BribeListScreen screen;

    /**
     *
     * @param screen The target screen
     * @param title The button title
     */
    RefreshButton(BribeListScreen screen, String title) {
        super(title);
        this.screen = screen;
    }

    /**
     * {@inheritDoc}
     */
    public final void onAction(ActionEvent e) {
        screen.startLoad();
    }
}
