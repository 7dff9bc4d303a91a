/*
 * Forwards a select action to the report detail screen so that it submits a comment.
 */
package unnamed;

final class SubmitListener implements SelectListener {
		private ReportDetailScreen screen;
		
		SubmitListener(ReportDetailScreen screen){
			this.screen = screen;
		}

		public final void onAction(ActionEvent e) {
			screen.submitComment();
		}
	}
