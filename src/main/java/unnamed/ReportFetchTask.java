/*
 * Posts a comment on a background thread for a StoryDetailScreen, using its currentStory id and
 * comment box text. The reply goes into owner.commentResponse; a null or empty reply closes the
 * loading view and shows the not-posted dialog. On success the loading view closes, a 200 ms pause
 * passes, the posted dialog appears and the box is cleared. An ApiException shows its own message
 * instead.
 */
package unnamed;

final class ReportFetchTask implements Runnable{
	private StoryDetailScreen owner;
	
	ReportFetchTask(StoryDetailScreen owner){
		this.owner = owner;
	}

	public final void run(){
		 try {
			owner.commentResponse =  BribeApi.postComment(owner.currentStory.getContentId(),owner.commentInput.getText());
			
			if(owner.commentResponse == null || owner.commentResponse.equals("")){
				owner.disposeLoading();
				new MessageDialog(BribeStrings.msgCommentNotPosted).centerOnScreen(owner.getScreenWidth(), owner.getScreenHeight());
				return;
			}
			
			// before showing any alert we wait for loading screen to dismiss
			owner.disposeLoading();
			try{
				Thread.sleep(200l);
			}catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			new MessageDialog(BribeStrings.msgCommentPosted).centerOnScreen(owner.getScreenWidth(), owner.getScreenHeight());
			owner.commentInput.setText("");
		} catch (ApiException e) {
			e.printStackTrace();
			owner.disposeLoading();
			new MessageDialog(e.getMessage()).centerOnScreen(owner.getScreenWidth(), owner.getScreenHeight());

		} catch (JsonException e) {}
	}
}
