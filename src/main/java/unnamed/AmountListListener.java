package unnamed;

final class AmountListListener implements ResultListener {
    private SearchScreen screen;

    AmountListListener(SearchScreen screen) {
        this.screen = screen;
    }

    public final void onResult(NamedItem item) {
        if (item instanceof NamedItem) {
            if (item instanceof StringPair) {
                StringPair str = (StringPair) item;
                if (str.getFirst() != null && !str.getFirst().equals(""))
                    this.screen.amountRange = str.getSecond();
                else this.screen.amountRange = "";
            }
        }
        else this.screen.amountRange = "";
    }
}
