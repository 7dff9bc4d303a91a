/*
 * Forwards each command to its StoryDetailScreen by calling shareOnTwitter; the event argument
 * goes unused.
 */
package unnamed;

final class TwitterShareListener4 implements ActionListener3 {
    private StoryDetailScreen screen;

	TwitterShareListener4(StoryDetailScreen screen) {
                this.screen = screen;
        }

	public final void onCommand(EmailValidator event) {
                this.screen.shareOnTwitter();
        }
}
