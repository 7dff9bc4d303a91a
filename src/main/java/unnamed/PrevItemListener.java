/*
 * Shows the PostScreen's share-detail fields when the share option is selected and hides them
 * otherwise, exactly as NextItemListener does.
 */
package unnamed;

final class PrevItemListener
        implements ActionListener3 {

    private PostScreen postScreen;

    PrevItemListener(PostScreen postScreen) {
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
