// Replacement of LWUIT's Command (the UI toolkit this app was written on), callback perform(Widget).
package unnamed;

public class ScreenCommand extends Command {
    public ScreenCommand(String label) {
        super(label);
    }

    public void perform(Widget source) {
    }

    void fire(ScreenBase source) {
        perform(null);
    }
}
