/*
 * Handles a department selection on the post screen, loading that department's transactions on a
 * worker thread while a loading dialog is shown.
 */
package unnamed;

final class FourthCheckListener implements ActionListener3 {
    final PostScreen host;

    FourthCheckListener(PostScreen host) {
        this.host = host;
    }

    public final void onCommand(EmailValidator event) {
        int selectedIndex = PostScreen.getDepartmentField(this.host).getSelectedIndex();
        // Index 0 is the placeholder entry, so it resets the transaction choices with a hint and
        // clears the stored department id.
        if(selectedIndex != 0) {
            new Thread(new FourthCheckTask(this)).start();
            this.host.loadingView.showDialog();
        } else {
            PostScreen.clearChoices(PostScreen.getTransactionField(this.host), BribeStrings.hintSelectTransaction);
            PostScreen.setDepartmentId(this.host, null);
        }

    }
}
