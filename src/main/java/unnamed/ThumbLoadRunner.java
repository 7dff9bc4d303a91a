/*
 * Background step of the department selection: records the department id on the PostScreen, loads
 * that department's transactions, then closes the loading view.
 */
package unnamed;

final class ThumbLoadRunner
        implements Runnable {

    private ThumbLoadListener listener;
    private final DepartmentItem item;

    ThumbLoadRunner(ThumbLoadListener listener, final DepartmentItem item) {
        this.listener = listener;
        this.item = item;
    }

    public final void run() {

        PostScreen.setDepartmentId(this.listener.postScreen, item.getDeptId());

        this.listener.postScreen.loadTransactions(item.getDeptId());

        this.listener.postScreen.disposeLoading();
    }
}
