package unnamed;

final class QueryRunner
        implements Runnable {

    private PostScreen postScreen;

    QueryRunner(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void run() {

        try {

            postScreen.setErrorMessage(BribeApi.postReport(postScreen.getPostCategory(), postScreen.getAddressValue(), postScreen.getBodyValue(), postScreen.getCategory(), postScreen.getRegion(), postScreen.getCity(), postScreen.getSubcategory(), postScreen.getItem(), postScreen.getDateValue(), postScreen.getPhoneValue(), postScreen.getShareChoice(), postScreen.getContactValue(), postScreen.getEmailValue(), postScreen.getEmailAddress(), postScreen.getShareDetail1(), postScreen.getShareDetail2(), postScreen.getShareFlag(), postScreen.getShareDetail4(), postScreen.getShareDetail3()));

        } catch (ApiException e) {

            e.printStackTrace();
        } catch (NullPointerException e) {
            // carry on
        }

        postScreen.disposeLoading();
    }
}
