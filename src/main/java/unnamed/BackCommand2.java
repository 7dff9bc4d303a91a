/*
 * Command that, when fired, sends its ReportListScreen2 back home by calling goHome.
 */
package unnamed;

final class BackCommand2 extends BaseCommand {

	private ReportListScreen2 screen;

	BackCommand2(ReportListScreen2 screen, String label) {
		super(label);
		this.screen = screen;
	}

	public void onCommand(Command cmd) {
		this.screen.goHome();
	}
}
