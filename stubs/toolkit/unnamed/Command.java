// Replacement of LWUIT's Command (the UI toolkit this app was written on): a soft-key command with a label.
package unnamed;

public abstract class Command {
    final String label;

    public Command(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** Runs the command's callbacks; source is the screen it was chosen on. */
    abstract void fire(ScreenBase source);
}
