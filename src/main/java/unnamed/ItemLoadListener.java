/*
 * Selection listener for the state field: when a StateItem is chosen, it starts an ItemLoadRunner
 * on a new thread and shows the PostScreen's loading view.
 */
package unnamed;

final class ItemLoadListener
        implements ResultListener {

    /**
     * The screen which receives selection events.
     */
    final PostScreen postScreen;

    ItemLoadListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    /**
     * @see ResultListener#onResult
     */
    public final void onResult(final NamedItem item) {

        if (item instanceof StateItem) {

            StateItem state = (StateItem) item;

            // The thread starts before the dialog is shown, and the runner closes the dialog when
            // it finishes.
            new Thread(new ItemLoadRunner(this, state)).start();

            postScreen.loadingView.showDialog();
        }
    }
}
