/*
 * A command that reloads comments by calling show on its SearchScreen2, which starts a new fetch
 * thread.
 */
package unnamed;

final class SearchRefreshCommand extends BaseCommand {

	private SearchScreen2 screen;

	SearchRefreshCommand(SearchScreen2 screen, String label) {
		super(label);
		this.screen = screen;
	}

	public void onCommand(Command cmd) {
		this.screen.show();
	}
}
