/*
 * Background task that loads the cities of whichever state is selected when it runs, then closes
 * the loading view.
 */
package unnamed;

final class PriceSelectTask implements Runnable {
    private PriceSelectListener listener;

    PriceSelectTask(PriceSelectListener listener) {
        this.listener = listener;
    }

    public final void run() {
        // Reads the selection when the thread runs, not when the change was fired.
        Object item = this.listener.screen.stateChoice.getSelectedItem();
        if (item instanceof StateItem) {
            StateItem state = (StateItem) item;
            this.listener.screen.loadCities(state.getStateId());
        }
        // Runs even when the selection is not a StateItem, so the loading view is always closed.
        this.listener.screen.disposeLoading();
    }
}
