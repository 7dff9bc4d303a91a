/*
 * Reacts to the state choice: a real selection starts city loading on a background thread, and
 * index 0 resets the city choice.
 */
package unnamed;

final class PriceSelectListener implements SelectionListener {
    final SearchScreen screen;

    PriceSelectListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onChange(Widget source) {
        int selectedIndex = this.screen.stateChoice.getSelectedIndex();
        if (selectedIndex != 0) {
            // The task reads the selected state itself when it runs, so no state is passed here.
            new Thread(new PriceSelectTask(this)).start();
            this.screen.loadingView.display();
        }
        else {
            SearchScreen.resetChoice(this.screen.cityChoice, BribeStrings.hintSelectCity);
            // Cleared to null here, while countryId is cleared to an empty string.
            this.screen.stateId = null;
        }
    }
}
