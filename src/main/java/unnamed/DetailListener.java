package unnamed;

/**
 * Stores the chosen transaction's id on the post screen.
 */
final class DetailListener
        implements ResultListener {

    /**
     * The screen which receives selection events.
     */
    private PostScreen postScreen;

    /**
     * @param postScreen the screen which receives selection events
     */
    DetailListener(PostScreen postScreen) {
        this.postScreen = postScreen;
    }

    /**
     * @see ResultListener#onResult
     */
    public final void onResult(final NamedItem item) {

        // Items that are not transactions are ignored and leave the stored id unchanged.
        if (item instanceof TransactionItem) {

            TransactionItem transaction = (TransactionItem) item;

            PostScreen.setTransactionId(postScreen, transaction.getTranId());
        }
    }
}
