/*
 * Selection listener for the country field: a chosen CountryItem starts a PhotoLoadRunner thread
 * to load that country's states while the loading view is shown. Other items are ignored.
 */
package unnamed;

final class PhotoLoadListener
        implements ResultListener {

    /**
     * The screen which receives selection events.
     */
    final PostScreen postScreen;

    PhotoLoadListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void onResult(final NamedItem item) {

        if (item instanceof CountryItem) {

            CountryItem country = (CountryItem) item;

            new Thread(new PhotoLoadRunner(this, country)).start();

            postScreen.loadingView.showDialog();
        }
    }
}
