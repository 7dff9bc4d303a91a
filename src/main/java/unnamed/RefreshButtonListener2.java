/*
 * Labelled command item that redraws the report detail screen by calling its display method when
 * triggered.
 */
package unnamed;

final class RefreshButtonListener2 extends CommandItem {
	private ReportDetailScreen screen;

	RefreshButtonListener2(ReportDetailScreen screen, String label) {
		super(label);
		this.screen = screen;
	}

	public final void onAction(ActionEvent e) {
		screen.display();
	}
}
