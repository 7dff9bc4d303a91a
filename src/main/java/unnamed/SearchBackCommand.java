/*
 * A command that sends its SearchScreen2 to the main menu through goHome.
 */
package unnamed;

final class SearchBackCommand extends BaseCommand {

	private SearchScreen2 screen;

	SearchBackCommand(SearchScreen2 screen, String label) {
		super(label);
		this.screen = screen;
	}

	public void onCommand(Command cmd) {
		this.screen.goHome();
	}
}
