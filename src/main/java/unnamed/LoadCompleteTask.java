package unnamed;

final class LoadCompleteTask implements Runnable {
    private LoadCompleteListener listener;
    private final CountryItem event;

    LoadCompleteTask(LoadCompleteListener listener, final CountryItem event) {
        this.listener = listener;
        this.event = event;
    }
    
    public final void run() {
        LoadCompleteListener controller;
        PostScreen.setCountryId((controller = this.listener).host,
                this.event.getCountryId());
        this.listener.host.loadStates(this.event.getCountryId());
        this.listener.host.disposeLoading();
    }
}
