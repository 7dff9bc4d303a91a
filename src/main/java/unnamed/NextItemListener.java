/*
 * Shows the PostScreen's share-detail fields when the share option is selected and hides them
 * otherwise; PrevItemListener does the same.
 */
package unnamed;

final class NextItemListener
        implements ActionListener3 {

    private PostScreen postScreen;

    NextItemListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void onCommand(EmailValidator event) {

        if (postScreen.shareOption.isSelected()) {
            postScreen.showShareDetails();
        } else {
            postScreen.anonymousOption.isSelected();
            postScreen.hideShareDetails();
        }
    }
}
