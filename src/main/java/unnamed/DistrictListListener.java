/*
 * Stores the id of the department picked in the department list as the screen's departmentId
 * filter; the hint entry, whose id is empty, or any item that is not a department clears it.
 */
package unnamed;

final class DistrictListListener implements ResultListener {
    private SearchScreen screen;

    DistrictListListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onResult(NamedItem item) {
        if (item instanceof NamedItem) {
            if (item instanceof DepartmentItem) {
                DepartmentItem dep = (DepartmentItem) item;
                if (dep.getDeptId() != null && !dep.getDeptId().equals(""))
                    this.screen.departmentId = dep.getDeptId();
                else this.screen.departmentId = "";
            }
            else this.screen.departmentId = "";
        }
    }
}
