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

    public final void onResult(final NamedItem menuItem) {

        if (menuItem instanceof CountryItem) {

            CountryItem country = (CountryItem) menuItem;

            new Thread(new PhotoLoadRunner(this, country)).start();

            postScreen.loadingView.showDialog();
        }
    }
}
