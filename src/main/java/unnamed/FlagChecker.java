package unnamed;

/**
 * A check box standing for a {@link FlaggedItem}: its title is the label,
 * its state is the item's flag.
 *
 */
public final class FlagChecker extends CheckBox {

    private FlaggedItem item;

    /**
     * Creates a FlagChecker.
     *
     * @param item the item whose flag this check box sets.
     */
    public FlagChecker(FlaggedItem item) {
        super(item.getTitle());
        this.item = item;
    }

    /**
     * @return the item, its flag set to the state of this check box.
     */
    public final FlaggedItem getFlaggedItem() {
        this.item.setFlag(this.isSelected());
        return this.item;
    }
}
