/*
 * Forwards a select action to the report detail screen's Twitter sharing method.
 */
package unnamed;

final class TwitterShareListener2 implements SelectListener {
	private ReportDetailScreen screen;
	
	TwitterShareListener2(ReportDetailScreen screen){
		this.screen = screen;
	}

	public final void onAction(ActionEvent e) {
		screen.shareTwitter();
	}
}
