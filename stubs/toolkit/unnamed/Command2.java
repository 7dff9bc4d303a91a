// Replacement of LWUIT's Command (the UI toolkit this app was written on), obfuscated half:
// callbacks a/onCommand/onCancel(EmailValidator), all three called when chosen.
package unnamed;

public class Command2 extends Command {
    public Command2(String label) {
        super(label);
    }

    public void a(EmailValidator e) {
    }

    public void onCommand(EmailValidator e) {
    }

    public void onCancel(EmailValidator e) {
    }

    void fire(ScreenBase source) {
        a(new EmailValidator(this, source, 0, 0));
        onCommand(new EmailValidator(this, source, 0, 0));
        onCancel(new EmailValidator(this, source, 0, 0));
    }
}
