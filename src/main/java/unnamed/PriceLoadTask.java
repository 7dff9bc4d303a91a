/*
 * Background work for the country drop-down: when its current selection is a country rather than
 * the hint text, it records that country's id and loads its states.
 */
package unnamed;

final class PriceLoadTask implements Runnable {
    
    private PriceChangeListener listener;

    PriceLoadTask(PriceChangeListener listener) {
        this.listener = listener;
    }

    public final void run() {
        Object item = this.listener.screen.countryChoice.getSelectedItem();
        if (item instanceof CountryItem) {
            CountryItem country = (CountryItem) item;
            this.listener.screen.countryId = country.getCountryId();
            this.listener.screen.loadStates(country.getCountryId());
        }
        // Runs even for the hint entry, so the loading view is always closed.
        this.listener.screen.disposeLoading();
    }
}
