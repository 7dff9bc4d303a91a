package unnamed;

final class PrevItemListener
        implements ActionListener3 {

    private PostScreen postScreen;

    PrevItemListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void onCommand(EmailValidator emailValidator) {

        if (postScreen.optionB.isSelected()) {
            postScreen.refreshFields();
        } else {
            postScreen.optionA.isSelected();
            postScreen.resetForm();
        }
    }
}
