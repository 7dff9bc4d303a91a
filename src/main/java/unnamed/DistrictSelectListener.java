/*
 * Keeps the search screen's cityId in step with the city choice: a CityItem selection stores its
 * id, and index 0 clears it.
 */
package unnamed;

final class DistrictSelectListener implements SelectionListener {
    private SearchScreen screen;

    DistrictSelectListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onChange(Widget source) {
        int selectedIndex = this.screen.cityChoice.getSelectedIndex();
        if (selectedIndex != 0) {
            Object city = this.screen.cityChoice.getSelectedItem();
            // A selection that is not a CityItem leaves cityId as it was.
            if (city instanceof CityItem) {
                CityItem c = (CityItem) city;
                // The else below sets an empty string, not null, when index 0 is chosen.
                this.screen.cityId = c.getCityId();
            }
        }
        else this.screen.cityId = "";
    }
}
