/*
 * Soft-key command that opens the main menu from its ReportDetailScreen.
 */
package unnamed;

final class FormButtonListener extends CommandItem {
	private ReportDetailScreen screen;

	FormButtonListener(ReportDetailScreen screen, String label) {
		super(label);
		this.screen = screen;
	}

	public final void onAction(ActionEvent e) {
		screen.openMainMenu();
	}
}
