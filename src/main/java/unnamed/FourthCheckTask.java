package unnamed;

final class FourthCheckTask implements Runnable {
    private FourthCheckListener listener;

    FourthCheckTask(FourthCheckListener listener) {
        this.listener = listener;
    }

    public final void run() {
        FourthCheckListener controller;
        Object selected = PostScreen.getTypeField((controller = this.listener).host)
                .getSelectedItem();
        if (selected instanceof DepartmentItem) {
            DepartmentItem department = (DepartmentItem)selected;
            PostScreen.setSubcategory((controller = this.listener).host, department.getDeptId());
            this.listener.host.loadCities(department.getDeptId());
        }

        this.listener.host.disposeLoading();
    }
}
