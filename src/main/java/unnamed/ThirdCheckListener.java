/*
 * Handles a city selection on the post screen; unlike the other check listeners it stores the city
 * id at once, with no worker thread or loading dialog.
 */
package unnamed;

final class ThirdCheckListener implements ActionListener3 {
    private PostScreen host;

    ThirdCheckListener(PostScreen host) {
        this.host = host;
    }
    
    public final void onCommand(EmailValidator event) {
        int selectedIndex = PostScreen.getCityField(this.host).getSelectedIndex();
        // Index 0 is the placeholder and clears the city id; a selected entry that is not a
        // CityItem leaves the previous id unchanged.
        if (selectedIndex != 0) {
            Object selected = PostScreen.getCityField(this.host).getSelectedItem();
            if (selected instanceof CityItem) {
                CityItem city = (CityItem)selected;
                PostScreen.setCityId(this.host, city.getCityId());
            }
        } else {
            PostScreen.setCityId(this.host, null);
        }
    }
}
