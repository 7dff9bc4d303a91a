/*
 * Runs on a worker thread for FourthCheckListener: reads the selected department, stores its id on
 * the host and loads its transactions.
 */
package unnamed;

final class FourthCheckTask implements Runnable {
    private FourthCheckListener listener;

    FourthCheckTask(FourthCheckListener listener) {
        this.listener = listener;
    }

    public final void run() {
        Object selected = PostScreen.getDepartmentField(this.listener.host)
                .getSelectedItem();
        if (selected instanceof DepartmentItem) {
            DepartmentItem department = (DepartmentItem)selected;
            PostScreen.setDepartmentId(this.listener.host, department.getDeptId());
            this.listener.host.loadTransactions(department.getDeptId());
        }

        // Runs even when the selection is not a DepartmentItem, so the dialog the listener opened
        // is closed either way.
        this.listener.host.disposeLoading();
    }
}
