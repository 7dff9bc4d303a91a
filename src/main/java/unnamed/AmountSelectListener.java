/*
 * Handles changes in the department choice on the search screen by clearing departmentId to an
 * empty string when the index 0 entry is selected; any other selection leaves it unchanged.
 */
package unnamed;

final class AmountSelectListener implements SelectionListener {
    
    private SearchScreen screen;

    AmountSelectListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onChange(Widget source) {
        int selectedIndex = this.screen.departmentChoice.getSelectedIndex();
        if (selectedIndex != 0) {
            Object dept = this.screen.departmentChoice.getSelectedItem();
            if (dept instanceof DepartmentItem) {
                return;
            }
        }
        else this.screen.departmentId = "";
    }
}
