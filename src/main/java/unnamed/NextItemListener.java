package unnamed;

final class NextItemListener
        implements ActionListener3 {

    private PostScreen postScreen;

    NextItemListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void a(EmailValidator emailValidator) {

        if (postScreen.optionB.q()) {
            postScreen.refreshFields();
        } else {
            postScreen.optionA.q();
            postScreen.resetForm();
        }
    }
}
