/*
 * Forwards a select action to the report detail screen's Facebook sharing method, with no extra
 * handling.
 */
package unnamed;

final class FacebookShareListener2 implements SelectListener {
		private ReportDetailScreen screen;
		
		FacebookShareListener2(ReportDetailScreen screen){
			this.screen = screen;
		}

		public final void onAction(ActionEvent e) {
			screen.shareFacebook();
		}
	}
