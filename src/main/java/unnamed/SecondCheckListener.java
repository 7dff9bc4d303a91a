package unnamed;

final class SecondCheckListener implements ActionListener3 {
    final PostScreen host;

    SecondCheckListener(PostScreen host) {
        this.host = host;
    }
    
    public final void onCommand(EmailValidator event) {
        int selectedIndex;
        if ((selectedIndex = PostScreen.getDetailField(this.host).getSelectedIndex()) != 0) {
            (new Thread(new SecondCheckTask(this))).start();
            this.host.loadingView.showDialog();
        } else {
            PostScreen.setWidgetText(PostScreen.getContactField(this.host),
                    BribeStrings.hintSelectDate);
            PostScreen.setRegion(this.host, (String) null);
        }

    }
}
