/*
 * Forwards each command to its StoryDetailScreen's submitComment method; the event argument goes
 * unused.
 */
package unnamed;

final class SubmitCommentListener2 implements ActionListener3{
    private StoryDetailScreen screen;

	SubmitCommentListener2(StoryDetailScreen screen) {
		this.screen	= screen;
	}

	public final void onCommand(EmailValidator event) {
		screen.submitComment();
	}
}
