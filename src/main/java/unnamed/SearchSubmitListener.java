/*
 * Passes the submit button's command to the screen's submitComment, which checks the text before
 * posting.
 */
package unnamed;

final class SearchSubmitListener implements CommandListener {

	private SearchScreen2 screen;

	SearchSubmitListener(SearchScreen2 screen) {
		this.screen = screen;
	}

	public void onCommand(Command cmd) {
		this.screen.submitComment();
	}

}
