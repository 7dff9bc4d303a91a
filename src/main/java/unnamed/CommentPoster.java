package unnamed;

final class CommentPoster
        implements Runnable {

    private StoryScreen2 screen;

    CommentPoster(StoryScreen2 screen) {
        this.screen = screen;
    }

    public final void run() {

        try {

            screen.result = BribeApi.postComment(screen.article.getContentId(), screen.commentInput.p());

            if (screen.result == null || screen.result.equals("")) {

                screen.disposeLoading();
                new MessageDialog(BribeStrings.msgCommentNotPosted).centerOnScreen(screen.E(), screen.D());

            } else {

                screen.disposeLoading();

                try {
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                new MessageDialog(BribeStrings.msgCommentPosted).centerOnScreen(screen.E(), screen.D());

                screen.commentInput.a("");
            }

        } catch (ApiException e) {
            e.printStackTrace();
            screen.disposeLoading();
            new MessageDialog(e.getMessage()).centerOnScreen(screen.E(), screen.D());
        } catch (JsonException e) {
        }
    }
}
