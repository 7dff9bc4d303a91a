/*
 * Worker for LoadCompleteListener: records the given country's id on the post screen, loads that
 * country's states, then closes the loading dialog the listener showed.
 */
package unnamed;

final class LoadCompleteTask implements Runnable {
    private LoadCompleteListener listener;
    private final CountryItem country;

    LoadCompleteTask(LoadCompleteListener listener, final CountryItem country) {
        this.listener = listener;
        this.country = country;
    }
    
    public final void run() {
        PostScreen.setCountryId(this.listener.host,
                this.country.getCountryId());
        this.listener.host.loadStates(this.country.getCountryId());
        this.listener.host.disposeLoading();
    }
}
