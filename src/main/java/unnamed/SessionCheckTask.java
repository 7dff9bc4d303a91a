/*
 * Worker for SessionCheckListener: only when the selected country entry is a CountryItem does it
 * store its id and load its states; the loading dialog closes in every case after that.
 */
package unnamed;

final class SessionCheckTask implements Runnable {
    private SessionCheckListener listener;

    SessionCheckTask(SessionCheckListener listener) {
        this.listener = listener;
    }
        
    public final void run() {
        Object selected = PostScreen.getCountryField(this.listener.host)
                .getSelectedItem();
        if (selected instanceof CountryItem) {
            CountryItem country = (CountryItem)selected;
            PostScreen.setCountryId(this.listener.host,
                    country.getCountryId());
            this.listener.host.loadStates(country.getCountryId());
        }

        this.listener.host.disposeLoading();
    }
}
