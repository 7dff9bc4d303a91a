package unnamed;

final class SessionCheckTask implements Runnable {
    private SessionCheckListener listener;

    SessionCheckTask(SessionCheckListener listener) {
        this.listener = listener;
    }
        
    public final void run() {
        SessionCheckListener controller;
        Object selected = PostScreen.getCountryField((controller = this.listener).host)
                .getSelectedItem();
        if (selected instanceof CountryItem) {
            CountryItem country = (CountryItem)selected;
            PostScreen.setCountryId((controller = this.listener).host,
                    country.getCountryId());
            this.listener.host.loadStates(country.getCountryId());
        }

        this.listener.host.disposeLoading();
    }
}
