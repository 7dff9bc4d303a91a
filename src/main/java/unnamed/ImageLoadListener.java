package unnamed;

final class ImageLoadListener
        implements ResultListener {

    /**
     * The screen which receives selection events.
     */
    private PostScreen postScreen;

    ImageLoadListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void onResult(final NamedItem menuItem) {

        if (menuItem instanceof CityItem) {

            CityItem city = (CityItem) menuItem;

            PostScreen.setCityId(postScreen, city.getCityId());
        }
    }
}
