package unnamed;

final class ItemSelectListener
        implements ActionListener3 {

    private PostScreen postScreen;

    ItemSelectListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void onCommand(EmailValidator emailValidator) {

        int count = PostScreen.getTransactionField(postScreen).getSelectedIndex();

        if (count != 0) {

            final Object item = PostScreen.getTransactionField(postScreen).getSelectedItem();

            if (item instanceof TransactionItem) {

                TransactionItem itemState = (TransactionItem) item;

                PostScreen.setTransactionId(postScreen, itemState.getTranId());
            }
        } else {

            PostScreen.setTransactionId(postScreen, null);
        }
    }
}
