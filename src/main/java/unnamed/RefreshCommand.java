/*
 * Command that, when fired, calls show on its ReportListScreen2 to display that screen again.
 */
package unnamed;

final class RefreshCommand extends BaseCommand {

	private ReportListScreen2 screen;

	RefreshCommand(ReportListScreen2 screen, String label) {
		super(label);
		this.screen = screen;
	}

	public void onCommand(Command cmd) {
		this.screen.show();
	}
}
