/*
 * A menu command whose action closes the application by calling exit on the midlet given at
 * construction; the screen argument is accepted but not stored.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

/**
 * End the application
 *
 */
final class ExitCommand extends MenuCommand {

    private final BribeMidlet midlet;

    ExitCommand(BaseScreen screen, String title, BribeMidlet midlet) {
        super(title);
        this.midlet = midlet;
    }

    /**
     * {@inheritDoc}
     */
    public final void onAction(ActionEvent e) {
        midlet.exit();
    }
}
