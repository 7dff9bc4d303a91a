package unnamed;

final class ItemSelectListener
        implements ActionListener3 {

    private PostScreen postScreen;

    ItemSelectListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void onCommand(EmailValidator emailValidator) {

        int count = PostScreen.getPriceField(postScreen).getSelectedIndex();

        if (count != 0) {

            final Object item = PostScreen.getPriceField(postScreen).getSelectedItem();

            if (item instanceof TransactionItem) {

                TransactionItem itemState = (TransactionItem) item;

                PostScreen.setItem(postScreen, itemState.getTranId());
            }
        } else {

            PostScreen.setItem(postScreen, null);
        }
    }
}
