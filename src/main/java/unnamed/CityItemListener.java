/*
 * Handles a pick in the state list: a real state starts a CityLoadTask on a new thread with this
 * listener and that state, then shows the loading view.
 */
package unnamed;

final class CityItemListener implements ResultListener {
    final SearchScreen screen;

    CityItemListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onResult(NamedItem item) {
        if (item instanceof NamedItem) {
            if (item instanceof StateItem) {
                StateItem state = (StateItem) item;
                // The hint entry has an empty id, so it clears stateId and loads nothing.
                if (state.getStateId() != null && !state.getStateId().equals("")) {
                    new Thread(new CityLoadTask(this, state)).start();
                    this.screen.loadingView.display();
                }
                else this.screen.stateId = "";
            }
        }
    }
}
