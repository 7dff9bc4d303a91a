/*
 * Worker that applies a department handed in up front: stores its id on the controller's post
 * screen, loads its transactions and then closes the loading dialog.
 */
package unnamed;

final class ResponseDeliverer implements java.lang.Runnable {
    private ThumbRequestListener controller;
    private final DepartmentItem department;

    ResponseDeliverer(ThumbRequestListener controller, final DepartmentItem department) {
        this.controller = controller;
        this.department = department;
    }
    
    public final void run() {
        PostScreen.setDepartmentId(this.controller.postScreen,
                this.department.getDeptId());
        this.controller.postScreen.loadTransactions(this.department.getDeptId());
        this.controller.postScreen.disposeLoading();
    }
}
