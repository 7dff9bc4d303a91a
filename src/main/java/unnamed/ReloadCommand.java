/*
 * A Command2 built with the given label that calls startLoading on its StoryDetailScreen when run;
 * the event argument goes unused.
 */
package unnamed;

final class ReloadCommand extends Command2 {
    private StoryDetailScreen screen;

	ReloadCommand(StoryDetailScreen screen, String label) {
                super(label);
                this.screen = screen;
        }

	public final void onCommand(EmailValidator event) {
                this.screen.startLoading();
        }
}
