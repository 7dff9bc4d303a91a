package unnamed;

/**
 * A row of an {@link OptionDialog}. Pressing it closes the dialog and
 * passes its option to the listener.
 *
 */
final class OptionRow extends Button implements ActionListener3 {

    private OptionDialog dialog;
    private NamedItem item;
    private ResultListener listener;

    OptionRow(OptionDialog dialog, NamedItem item, ItemSelectListener itemListener, ResultListener listener) {
        super(item.getTitle());
        this.dialog = dialog;
        this.item = item;
        this.listener = listener;
        this.setActionListener(this);
    }

    public final void onAction(EmailValidator event) {
        this.dialog.dismiss();
        this.listener.onResult(this.item);
    }
}
