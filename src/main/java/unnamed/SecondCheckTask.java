/*
 * Worker for SecondCheckListener: if the selected state entry is a StateItem, stores its id and
 * loads its cities; the loading dialog is closed either way.
 */
package unnamed;

final class SecondCheckTask implements Runnable {
    private SecondCheckListener listener;

    SecondCheckTask(SecondCheckListener listener) {
        this.listener = listener;
    }
    
    public final void run() {
        Object selected = PostScreen.getStateField(this.listener.host)
                .getSelectedItem();
        if (selected instanceof StateItem) {
            StateItem state = (StateItem)selected;
            PostScreen.setStateId(this.listener.host, state.getStateId());
            this.listener.host.loadCities(state.getStateId());
        }

        this.listener.host.disposeLoading();
    }
}
