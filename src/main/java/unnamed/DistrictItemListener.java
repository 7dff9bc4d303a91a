/*
 * Receives a chosen item and, for a CountryItem, starts loading its districts on a background
 * thread while showing the loading view.
 */
package unnamed;

final class DistrictItemListener implements ResultListener {
    final SearchScreen screen;

    DistrictItemListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onResult(NamedItem item) {
        // A null item fails this test and is ignored, as is any item that is not a CountryItem.
        if (item instanceof NamedItem) {
            if (item instanceof CountryItem) {
                CountryItem country = (CountryItem) item;
                // The thread is started before the loading view is displayed.
                new Thread(new DistrictLoadTask(this, country)).start();
                this.screen.loadingView.display();
            }
        }
    }
}
