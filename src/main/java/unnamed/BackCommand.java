package unnamed;

/**
 * Go back to the parent screen
 *
 */
final class BackCommand extends MenuCommand {

    private final BaseScreen parent;

    /**
     * @param screen The screen owning the command
     * @param title The command title
     * @param parent The screen to go back to
     */
    BackCommand(BaseScreen screen, String title, BaseScreen parent) {
        super(title);
        this.parent = parent;
    }

    /**
     * {@inheritDoc}
     */
    public final void onAction(ActionEvent e) {
        // BaseScreen adds this command only when its parent is non-null.
        parent.goBack();
    }
}
