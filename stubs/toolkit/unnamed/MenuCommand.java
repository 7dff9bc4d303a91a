// Replacement of LWUIT's Command (the UI toolkit this app was written on), callback onAction(ActionEvent|UiEvent).
package unnamed;

public class MenuCommand extends Command {
    public MenuCommand(String label) {
        super(label);
    }

    public void onAction(ActionEvent e) {
    }

    public void onAction(UiEvent e) {
    }

    void fire(ScreenBase source) {
        onAction(new ActionEvent(this));
        onAction(new UiEvent(this));
    }
}
