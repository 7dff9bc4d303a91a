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

        PostScreen.setSubcategory(this.listener.postScreen, item.getDeptId());

        this.listener.postScreen.loadCities(item.getDeptId());

        this.listener.postScreen.disposeLoading();
    }
}
