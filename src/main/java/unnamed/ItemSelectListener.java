package unnamed;

final class ItemSelectListener
        implements ActionListener3 {

    private PostScreen postScreen;

    ItemSelectListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    public final void a(EmailValidator emailValidator) {

        int count = postScreen.getPriceField().r();

        if (count != 0) {

            final Object item = postScreen.getPriceField().t();

            if (item instanceof TransactionItem) {

                TransactionItem itemState = (TransactionItem) item;

                PostScreen.setItem(postScreen, itemState.getTranId());
            }
        } else {

            PostScreen.setItem(postScreen, null);
        }
    }
}
