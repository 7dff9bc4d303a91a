/*
 * Forwards each command to its StoryDetailScreen by calling shareByEmail; the event argument goes
 * unused.
 */
package unnamed;

final class EmailShareListener4 implements ActionListener3 {
    private StoryDetailScreen screen;

	EmailShareListener4(StoryDetailScreen screen) {
                this.screen = screen;
        }

	public final void onCommand(EmailValidator event) {
                this.screen.shareByEmail();
        }
}
