/*
 * Posts a comment on a background thread started by ReportDetailScreen.submitComment, using the
 * screen's loaded report id and the comment box text. The server reply goes into
 * screen.commentResponse; a null or empty reply closes the loading view and shows the not-posted
 * dialog. On success the loading view closes, a 200 ms pause passes, the posted dialog appears and
 * the box is cleared. An ApiException shows its own message instead.
 */
package unnamed;

final class CommentPostTask2 implements Runnable{
	private ReportDetailScreen screen;
	
	CommentPostTask2(ReportDetailScreen screen){
		this.screen = screen;
	}

	public final void run(){
		 try {
			screen.commentResponse =  BribeApi.postComment(screen.report.getContentId(),screen.commentInput.getText());
			
			if(screen.commentResponse == null || screen.commentResponse.equals("")){
				screen.disposeLoading();
				new MessageDialog(BribeStrings.msgCommentNotPosted).centerOnScreen(screen.getScreenWidth(), screen.getScreenHeight());
				return;
			}
			
			// before showing any alert we wait for loading screen to dismiss
			screen.disposeLoading();
			try{
				Thread.sleep(200l);
			}catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			new MessageDialog(BribeStrings.msgCommentPosted).centerOnScreen(screen.getScreenWidth(), screen.getScreenHeight());
			screen.commentInput.setText("");
		} catch (ApiException e) {
			e.printStackTrace();
			screen.disposeLoading();
			new MessageDialog(e.getMessage()).centerOnScreen(screen.getScreenWidth(), screen.getScreenHeight());

		} catch (JsonException e) {}
	}
}
