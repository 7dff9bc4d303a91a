package unnamed;

final class DistrictListListener implements ItemSelectionListener {
    private SearchScreen screen;

    DistrictListListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onItemSelected(NamedItem item) {
        if (item instanceof NamedItem) {
            if (item instanceof DepartmentItem) {
                DepartmentItem dep = (DepartmentItem) item;
                if (dep.getDeptId() != null && dep.getDeptId() != "")
                    this.screen.departmentId = dep.getDeptId();
            }
            else this.screen.departmentId = "";
        }
    }
}
