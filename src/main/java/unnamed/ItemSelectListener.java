/*
 * Keeps the PostScreen's transaction id in step with the selection in its transaction field.
 */
package unnamed;

final class ItemSelectListener
        implements ActionListener3 {

    private PostScreen postScreen;

    ItemSelectListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void onCommand(EmailValidator event) {

        int selectedIndex = PostScreen.getTransactionField(postScreen).getSelectedIndex();

        // Index 0 sets the id to null without reading the item. Any other index sets the id only
        // when the selected item is a TransactionItem; otherwise the previous id stays.
        if (selectedIndex != 0) {

            final Object item = PostScreen.getTransactionField(postScreen).getSelectedItem();

            if (item instanceof TransactionItem) {

                TransactionItem transaction = (TransactionItem) item;

                PostScreen.setTransactionId(postScreen, transaction.getTranId());
            }
        } else {

            PostScreen.setTransactionId(postScreen, null);
        }
    }
}
