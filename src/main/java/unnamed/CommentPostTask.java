/*
 * Posts the text of a story screen's comment box for that screen's story on a background thread.
 * It stores the server reply in the screen's commentResponse field and reports the outcome to the
 * user through a dialog.
 */
package unnamed;

/**
 * Task to post comment
 *
 */
final class CommentPostTask implements Runnable {

    private StoryScreen screen;

    /**
     * @param screen The parent screen
     */
    CommentPostTask(StoryScreen screen) {
        this.screen = screen;
    }

    /**
     * {@inheritDoc}
     */
    public final void run() {
        try
        {
            screen.commentResponse = BribeApi.postComment(screen.story.getContentId(), screen.commentBox.getText());

            // A null or empty reply counts as a failed post; any other reply counts as success and
            // is reported after a 200 ms pause.
            if (screen.commentResponse == null || screen.commentResponse.equals("")) {
                screen.disposeLoading();
                MessageDialog msgDialog=new MessageDialog(BribeStrings.msgCommentNotPosted);
                msgDialog.centerOnScreen(screen.getWidth(), screen.getHeight());
            } else {
                screen.disposeLoading();
                try {
                    Thread.sleep(200);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }

                MessageDialog msgDialog=new MessageDialog(BribeStrings.msgCommentPosted);
                msgDialog.centerOnScreen(screen.getWidth(), screen.getHeight());  
            }
        }
        catch (ApiException e) {
            e.printStackTrace();
            screen.disposeLoading();
            new MessageDialog(e.getMessage()).centerOnScreen(screen.getWidth(), screen.getHeight());
        }
        catch (JsonException e) {
            // A JSON error ends the task at once, with no dialog and no call to dispose the
            // loading view.
            return;
        }
     }
}
