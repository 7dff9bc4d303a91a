/*
 * Screen command that, when performed, leaves the search form for the main menu through goHome.
 */
package unnamed;

final class SearchCommand extends ScreenCommand {
    private SearchScreen screen;

    SearchCommand(SearchScreen screen, String title) {
        super(title);
        this.screen = screen;
    }

    public final void perform(Widget source) {
        this.screen.goHome();
    }
}
