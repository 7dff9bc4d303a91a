/*
 * Forwards each command to its StoryDetailScreen by calling shareOnFacebook; the event argument
 * goes unused.
 */
package unnamed;

final class FacebookShareListener4 implements ActionListener3 {
    private StoryDetailScreen screen;

	FacebookShareListener4(StoryDetailScreen screen) {
                this.screen = screen;
        }

	public final void onCommand(EmailValidator event) {
                this.screen.shareOnFacebook();
        }
}
