/*
 * Opens the comment search for the current story; any exception thrown while doing so, such as
 * with no story loaded, is swallowed.
 */
package unnamed;

final class OpenStoryListener implements ActionListener3 {
    private StoryDetailScreen screen;

	OpenStoryListener(StoryDetailScreen screen) {
                this.screen = screen;
        }

	public final void onCommand(EmailValidator event) {
                try {
			this.screen.openComments();
		} catch(Exception exception) {
		}
        }
}
