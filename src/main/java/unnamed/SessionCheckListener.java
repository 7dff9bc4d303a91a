/*
 * Handles a country selection on the post screen, loading that country's states on a worker thread
 * behind the loading dialog.
 */
package unnamed;

final class SessionCheckListener implements ActionListener3 {
    final PostScreen host;

    SessionCheckListener(PostScreen host) {
        this.host = host;
    }
    
    public final void onCommand(EmailValidator event) {
        int selectedIndex = PostScreen.getCountryField(this.host).getSelectedIndex();
        // Index 0 is the placeholder entry, so the state choices are reset with a hint and the
        // stored country id is cleared.
        if (selectedIndex != 0) {
            new Thread(new SessionCheckTask(this)).start();
            this.host.loadingView.showDialog();
        } else {
            PostScreen.clearChoices(PostScreen.getStateField(this.host),
                    BribeStrings.hintSelectState);
            PostScreen.setCountryId(this.host, null);
        }

    }
}
