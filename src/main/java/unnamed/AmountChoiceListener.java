/*
 * Copies the amount drop-down's current choice into the search screen's amountRange filter
 * whenever the selection changes.
 */
package unnamed;

final class AmountChoiceListener implements SelectionListener {
    private SearchScreen screen;

    AmountChoiceListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onChange(Widget source) {
        int selectedIndex = this.screen.amountChoice.getSelectedIndex();
        // Index 0 holds the hint text, so only later entries count as ranges, and picking the hint
        // clears the filter.
        if (selectedIndex != 0) {
            Object amount = this.screen.amountChoice.getSelectedItem();
            if (amount instanceof String) {
                this.screen.amountRange = (String) amount;
            }
        }
        else this.screen.amountRange = "";
    }
}
