package unnamed;

final class PrevItemListener
        implements ActionListener3 {

    private PostScreen postScreen;

    PrevItemListener(PostScreen postScreen) {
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
