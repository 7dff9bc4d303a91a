/*
 * Background task that reads every field of a PostScreen report through its static accessors,
 * sends them to BribeApi.postReport, and stores the returned content id on the screen.
 */
package unnamed;

final class QueryRunner
        implements Runnable {

    private PostScreen postScreen;

    QueryRunner(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void run() {

        try {

            // If postReport throws, setContentId is never called, so the screen keeps its previous
            // content id.
            PostScreen.setContentId(postScreen, BribeApi.postReport(PostScreen.getPostCategory(postScreen), PostScreen.getTitleValue(postScreen), PostScreen.getBodyValue(postScreen), PostScreen.getCountryId(postScreen), PostScreen.getCityId(postScreen), PostScreen.getDepartmentId(postScreen), PostScreen.getTransactionId(postScreen), PostScreen.getDateValue(postScreen), PostScreen.getAmountValue(postScreen), PostScreen.getShareChoice(postScreen), PostScreen.getFullName(postScreen), PostScreen.getContactNumber(postScreen), PostScreen.getEmailAddress(postScreen), PostScreen.getShareWithVigilance(postScreen), PostScreen.getShareWithMedia(postScreen), PostScreen.getShareWithSenior(postScreen), PostScreen.getKeepUpdated(postScreen), PostScreen.getTermsAccepted(postScreen)));

        } catch (ApiException e) {

            e.printStackTrace();
        } catch (NullPointerException e) {
            // carry on
        }

        // Reached after a success and after either caught exception, so the loading view is closed
        // in all of those cases.
        postScreen.disposeLoading();
    }
}
