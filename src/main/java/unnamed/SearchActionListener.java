/*
 * Starts the search screen's search on any change from its widget, whichever widget fired it.
 */
package unnamed;

final class SearchActionListener implements SelectionListener {
    private SearchScreen screen;

    SearchActionListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onChange(Widget source) {
        this.screen.submitSearch();
    }
}
