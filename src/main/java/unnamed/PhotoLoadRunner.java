/*
 * Background step of the country selection: records the country id on the PostScreen, loads that
 * country's states, then closes the loading view that PhotoLoadListener opened.
 */
package unnamed;

final class PhotoLoadRunner
        implements Runnable {

    private PhotoLoadListener listener;
    private final CountryItem item;

    PhotoLoadRunner(PhotoLoadListener listener, final CountryItem item) {
        this.listener = listener;
        this.item = item;
    }

    public final void run() {

        PostScreen.setCountryId(this.listener.postScreen, item.getCountryId());

        this.listener.postScreen.loadStates(item.getCountryId());

        this.listener.postScreen.disposeLoading();
    }
}
