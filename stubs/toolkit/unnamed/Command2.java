// Replacement of LWUIT's Command (the UI toolkit this app was written on) with the callbacks
// onCommand/onCancel(EmailValidator), both called when chosen.
package unnamed;

public class Command2 extends Command {
    public Command2(String label) {
        super(label);
    }

    public void onCommand(EmailValidator e) {
    }

    public void onCancel(EmailValidator e) {
    }

    void fire(ScreenBase source) {
        onCommand(new EmailValidator(this, source, 0, 0));
        onCancel(new EmailValidator(this, source, 0, 0));
    }
}
