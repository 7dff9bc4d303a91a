/*
 * Stores the id of the city picked in the city list as the search screen's cityId filter; the hint
 * entry, whose id is empty, or any item that is not a city clears it.
 */
package unnamed;

final class CityListListener implements ResultListener {
    
    private SearchScreen screen;

    CityListListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onResult(NamedItem item) {
        if (item instanceof NamedItem) {
            if (item instanceof CityItem) {
                CityItem cityItem = (CityItem) item;
                if (cityItem.getCityId() != null && !cityItem.getCityId().equals(""))
                    this.screen.cityId = cityItem.getCityId();
                else this.screen.cityId = "";
            }
            else this.screen.cityId = "";
        }
    }
}
