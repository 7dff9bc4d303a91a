package unnamed;

/**
 * A number offered in an {@link ItemListDialog}. Pressing it shows the
 * number in the select box the dialog was opened from.
 *
 */
final class ItemEntry extends Button implements ActionListener3 {

    private ItemListDialog dialog;
    private int value;
    private SelectBox source;
    private PostScreen handler;

    ItemEntry(ItemListDialog dialog, int value, SelectBox source, PostScreen handler) {
        super(String.valueOf(value));
        this.dialog = dialog;
        this.value = value;
        this.source = source;
        this.handler = handler;
        this.setActionListener(this);
    }

    public final void onAction(EmailValidator event) {
        this.source.setHint(String.valueOf(this.value));
        this.dialog.close();
        this.handler.valuePicked(this.source);
    }
}
