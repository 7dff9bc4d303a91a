/*
 * Selection listener that records the chosen city's id on the PostScreen. Selections that are not
 * CityItem instances are ignored, and neither a thread nor a loading dialog is involved.
 */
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

    public final void onResult(final NamedItem item) {

        if (item instanceof CityItem) {

            CityItem city = (CityItem) item;

            PostScreen.setCityId(postScreen, city.getCityId());
        }
    }
}
