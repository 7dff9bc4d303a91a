/*
 * Reacts to a pick in the amount list row by storing the chosen pair's second value, such as
 * 0-500, as the screen's amountRange filter.
 */
package unnamed;

final class AmountListListener implements ResultListener {
    private SearchScreen screen;

    AmountListListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onResult(NamedItem item) {
        if (item instanceof NamedItem) {
            if (item instanceof StringPair) {
                StringPair amount = (StringPair) item;
                // The hint pair has an empty first value, so choosing it clears the filter.
                if (amount.getFirst() != null && !amount.getFirst().equals(""))
                    this.screen.amountRange = amount.getSecond();
                else this.screen.amountRange = "";
            }
        }
        else this.screen.amountRange = "";
    }
}
