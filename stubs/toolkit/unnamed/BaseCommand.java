// Replacement of LWUIT's Command (the UI toolkit this app was written on), callback onCommand(Command).
package unnamed;

public class BaseCommand extends Command {
    public BaseCommand(String label) {
        super(label);
    }

    public void onCommand(Command c) {
    }

    void fire(ScreenBase source) {
        onCommand(this);
    }
}
