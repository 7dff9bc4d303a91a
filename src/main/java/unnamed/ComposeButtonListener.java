/*
 * Soft-key command that opens the main menu from its ReportListScreen.
 */
package unnamed;

final class ComposeButtonListener extends CommandItem {
	private ReportListScreen screen;

	ComposeButtonListener(ReportListScreen screen, String label) {
		super(label);
		this.screen = screen;
	}

	public final void onAction(ActionEvent e) {
		screen.openMainMenu();
	}
}
