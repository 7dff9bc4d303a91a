/*
 * Runs on a thread to load the cities of one state into the search screen and then close its
 * loading view.
 */
package unnamed;

final class CityLoadTask implements Runnable {
    
    private CityItemListener listener;
    private final StateItem state;

    CityLoadTask(CityItemListener listener, StateItem state) {
        this.listener = listener;
        this.state = state;
    }

    public final void run() {
        // The id is recorded before loadCities, and disposeLoading comes last, so the loading view
        // stays up until the cities are loaded.
        this.listener.screen.stateId = this.state.getStateId();
        this.listener.screen.loadCities(this.state.getStateId());
        this.listener.screen.disposeLoading();
    }
}
