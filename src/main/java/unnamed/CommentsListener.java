/*
 * Forwards a select action to the report detail screen's comment view, silently discarding any
 * exception thrown.
 */
package unnamed;

final class CommentsListener implements SelectListener {
	private ReportDetailScreen screen;

	CommentsListener(ReportDetailScreen screen){
		this.screen = screen;
	}

	public final void onAction(ActionEvent e) {
				try{
				screen.openComments();
				}catch (Exception ex) {
				}
		}
	}
