/*
 * Receives a chosen result item; only for a CountryItem does it start LoadCompleteTask on a new
 * thread and show the loading dialog meanwhile.
 */
package unnamed;

final class LoadCompleteListener implements ResultListener {
    final PostScreen host;

    LoadCompleteListener(PostScreen host) {
        this.host = host;
    }
    
    public final void onResult(NamedItem item) {
        if (item instanceof CountryItem) {
            CountryItem country = (CountryItem)item;
            new Thread(new LoadCompleteTask(this, country)).start();
            this.host.loadingView.showDialog();
        }

    }
}
