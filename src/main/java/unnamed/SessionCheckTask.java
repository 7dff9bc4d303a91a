package unnamed;

final class SessionCheckTask implements Runnable {
    private SessionCheckListener listener;

    SessionCheckTask(SessionCheckListener listener) {
        this.listener = listener;
    }
        
    public final void run() {
        SessionCheckListener controller;
        Object selected = PostScreen.getTitleField((controller = this.listener).host)
                .getSelectedItem();
        if (selected instanceof CountryItem) {
            CountryItem country = (CountryItem)selected;
            PostScreen.setCategory((controller = this.listener).host,
                    country.getCountryId());
            this.listener.host.loadCountries(country.getCountryId());
        }

        this.listener.host.disposeLoading();
    }
}
