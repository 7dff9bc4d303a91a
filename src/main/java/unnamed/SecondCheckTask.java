package unnamed;

final class SecondCheckTask implements Runnable {
    private SecondCheckListener listener;

    SecondCheckTask(SecondCheckListener listener) {
        this.listener = listener;
    }
    
    public final void run() {
        SecondCheckListener controller;
        Object selected = PostScreen.getDetailField((controller = this.listener).host)
                .getSelectedItem();
        if (selected instanceof StateItem) {
            StateItem state = (StateItem)selected;
            PostScreen.setRegion((controller = this.listener).host, state.getStateId());
            this.listener.host.loadStates(state.getStateId());
        }

        this.listener.host.disposeLoading();
    }
}
