/*
 * Reacts to the country choice: a real selection loads data on a background thread behind the
 * loading view, and index 0 clears dependent state.
 */
package unnamed;

final class PriceChangeListener implements SelectionListener {
    final SearchScreen screen;

    PriceChangeListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onChange(Widget source) {
        int selectedIndex = this.screen.countryChoice.getSelectedIndex();
        if (selectedIndex != 0) {
            // The loading view is displayed only after the PriceLoadTask thread has been started.
            new Thread(new PriceLoadTask(this)).start();
            this.screen.loadingView.display();
        }
        else {
            // Choosing index 0 resets the state choice to its hint and clears countryId to an
            // empty string.
            SearchScreen.resetChoice(this.screen.stateChoice, BribeStrings.hintSelectState);
            this.screen.countryId = "";
        }
    }
}
