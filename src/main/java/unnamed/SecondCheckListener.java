/*
 * Handles a state selection on the post screen, loading that state's cities on a worker thread
 * behind the loading dialog.
 */
package unnamed;

final class SecondCheckListener implements ActionListener3 {
    final PostScreen host;

    SecondCheckListener(PostScreen host) {
        this.host = host;
    }
    
    public final void onCommand(EmailValidator event) {
        int selectedIndex = PostScreen.getStateField(this.host).getSelectedIndex();
        // Index 0 is the placeholder entry, so the city choices are reset with a hint and the
        // stored state id is cleared.
        if (selectedIndex != 0) {
            new Thread(new SecondCheckTask(this)).start();
            this.host.loadingView.showDialog();
        } else {
            PostScreen.clearChoices(PostScreen.getCityField(this.host),
                    BribeStrings.hintSelectDate);
            PostScreen.setStateId(this.host, null);
        }

    }
}
