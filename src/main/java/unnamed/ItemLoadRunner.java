/*
 * Runs on the thread started by ItemLoadListener. It stores the chosen state's id on the
 * PostScreen, loads that state's cities, and then closes the loading view.
 */
package unnamed;

final class ItemLoadRunner
        implements Runnable {

    private ItemLoadListener listener;
    private final StateItem item;

    ItemLoadRunner(ItemLoadListener listener, final StateItem item) {
        this.listener = listener;
        this.item = item;
    }

    public final void run() {

        PostScreen.setStateId(this.listener.postScreen, item.getStateId());

        this.listener.postScreen.loadCities(item.getStateId());

        this.listener.postScreen.disposeLoading();
    }
}
