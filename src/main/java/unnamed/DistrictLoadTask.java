/*
 * Background work after a country pick: it records the country id on the screen, loads that
 * country's states into the form, then closes the loading view.
 */
package unnamed;

final class DistrictLoadTask implements Runnable {
    
    private DistrictItemListener listener;
    private final CountryItem country;

    DistrictLoadTask(DistrictItemListener listener, CountryItem country) {
        this.listener = listener;
        this.country = country;
    }

    public final void run() {
        this.listener.screen.countryId = this.country.getCountryId();
        this.listener.screen.loadStates(this.country.getCountryId());
        this.listener.screen.disposeLoading();
    }
}
