package unnamed;

final class ResponseDeliverer implements java.lang.Runnable {
    private ThumbRequestListener controller;
    private final DepartmentItem payload;

    ResponseDeliverer(ThumbRequestListener controller, final DepartmentItem payload) {
        this.controller = controller;
        this.payload = payload;
    }
    
    public final void run() {
        ThumbRequestListener controller;
        PostScreen.setDepartmentId((controller = this.controller).postScreen,
                this.payload.getDeptId());
        (controller = this.controller).postScreen.loadTransactions(this.payload.getDeptId());
        (controller = this.controller).postScreen.disposeLoading();
    }
}
