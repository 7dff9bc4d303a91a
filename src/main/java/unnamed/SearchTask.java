/*
 * On a background thread, posts the screen's input text for its content id and stores the reply in
 * the screen's commentResponse. It reports the outcome in a dialog.
 */
package unnamed;

final class SearchTask implements Runnable {

	
		private SearchScreen2 screen;

		SearchTask(SearchScreen2 screen) {
			this.screen = screen;
		}

		
		public void run() {
			try {
				this.screen.commentResponse = BribeApi.postComment(SearchScreen2.contentIdOf(screen),SearchScreen2.inputAreaOf(screen).getText());

				// A null or empty reply counts as not posted and keeps the text; a non-empty reply
				// clears the input box.
				if (this.screen.commentResponse == null || this.screen.commentResponse.equals("")){
					new MessageDialog(BribeStrings.msgCommentNotPosted).centerOnScreen(
							this.screen.getWidth(), this.screen.getHeight());
					
				}else {

					new MessageDialog(BribeStrings.msgCommentPosted).centerOnScreen(this.screen.getWidth(), this.screen.getHeight());
					
					SearchScreen2.inputAreaOf(this.screen).setText("");
				}
						
				

				
			} catch (ApiException ex) {
				ex.printStackTrace();
				new MessageDialog(ex.getMessage()).centerOnScreen(this.screen.getWidth(), this.screen.getHeight());
				
				
			} catch (JsonException e) {
				
			}
			// Reached after success, an ApiException or a JsonException, so the loading view is
			// removed in each of those cases.
			this.screen.disposeLoading();
			
		}
	

	
}
