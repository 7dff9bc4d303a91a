/*
 * Selection listener for the department field: a chosen DepartmentItem starts a ThumbLoadRunner
 * thread to load that department's transactions and shows the loading view in the meantime.
 */
package unnamed;

final class ThumbLoadListener
        implements ResultListener {

    /**
     * The screen which receives selection events.
     */
    final PostScreen postScreen;

    ThumbLoadListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void onResult(final NamedItem item) {

        if (item instanceof DepartmentItem) {

            DepartmentItem department = (DepartmentItem) item;

            new Thread(new ThumbLoadRunner(this, department)).start();

            postScreen.loadingView.showDialog();
        }
    }
}
