package unnamed;

final class TwitterShareListener3
        implements ActionListener3 {

    private StoryScreen2 screen;

    TwitterShareListener3(StoryScreen2 screen) {
        this.screen = screen;
    }

    public final void a(EmailValidator emailValidator) {
        screen.shareOnTwitter();
    }
}
