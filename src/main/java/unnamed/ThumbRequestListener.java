/*
 * Selection listener that, for a chosen DepartmentItem, runs a ResponseDeliverer on a new thread
 * and shows the PostScreen's loading view. It is built like ThumbLoadListener but hands the work
 * to a different runner.
 */
package unnamed;

final class ThumbRequestListener
        implements ResultListener {

    /**
     * The screen which receives selection events.
     */
    final PostScreen postScreen;

    ThumbRequestListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    /**
     * @see ResultListener#onResult
     */
    public final void onResult(final NamedItem item) {

        if (item instanceof DepartmentItem) {

            DepartmentItem department = (DepartmentItem) item;

            new Thread(new ResponseDeliverer(this, department)).start();

            postScreen.loadingView.showDialog();
        }
    }
}
