/*
 * Background task that posts the text of a StoryScreen2's comment box for the screen's current
 * article and reports the outcome in a dialog. It stores the server reply in the screen's public
 * commentResponse field. It closes the screen's loading view on each handled outcome.
 */
package unnamed;

final class CommentPoster
        implements Runnable {

    private StoryScreen2 screen;

    CommentPoster(StoryScreen2 screen) {
        this.screen = screen;
    }

    public final void run() {

        try {

            screen.commentResponse = BribeApi.postComment(screen.article.getContentId(), screen.commentInput.getText());

            // A null or empty reply counts as a failed post, and the input text is kept so it can
            // be sent again.
            if (screen.commentResponse == null || screen.commentResponse.equals("")) {

                screen.disposeLoading();
                new MessageDialog(BribeStrings.msgCommentNotPosted).centerOnScreen(screen.getScreenWidth(), screen.getScreenHeight());

            } else {

                screen.disposeLoading();

                try {
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                new MessageDialog(BribeStrings.msgCommentPosted).centerOnScreen(screen.getScreenWidth(), screen.getScreenHeight());

                // The comment box is cleared only after a successful post.
                screen.commentInput.setText("");
            }

        } catch (ApiException e) {
            e.printStackTrace();
            screen.disposeLoading();
            new MessageDialog(e.getMessage()).centerOnScreen(screen.getScreenWidth(), screen.getScreenHeight());
        } catch (JsonException e) {
        }
    }
}
