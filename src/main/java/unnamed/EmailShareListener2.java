/*
 * Forwards a select action to the report detail screen's email sharing method.
 */
package unnamed;

final class EmailShareListener2 implements SelectListener {
		private ReportDetailScreen screen;
		
		EmailShareListener2(ReportDetailScreen screen){
			this.screen = screen;
		}

		public final void onAction(ActionEvent e) {
			screen.shareEmail();
		}
	}
