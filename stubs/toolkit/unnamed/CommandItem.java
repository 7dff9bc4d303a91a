// Replacement of LWUIT's Command (the UI toolkit this app was written on), callback onAction(ActionEvent).
package unnamed;

public class CommandItem extends Command {
    public CommandItem(String label) {
        super(label);
    }

    public void onAction(ActionEvent e) {
    }

    void fire(ScreenBase source) {
        onAction(new ActionEvent(this));
    }
}
