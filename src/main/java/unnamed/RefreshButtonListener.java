/*
 * Labelled command item that redraws the report list screen by calling its display method when
 * triggered.
 */
package unnamed;

final class RefreshButtonListener extends CommandItem {
	private ReportListScreen screen;

	RefreshButtonListener(ReportListScreen screen, String label) {
		super(label);
		this.screen = screen;
	}

	public final void onAction(ActionEvent e) {
		screen.display();
	}
}
