package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

/**
 * Show configuration screen
 *
 */
final class InfoCommand extends MenuCommand {

    private BaseScreen screen;
    private final BribeMidlet midlet;

    /**
     * @param screen The parent screen object
     * @param title The title for the command
     * @param midlet The main midlet instance
     */
    InfoCommand(BaseScreen screen, String title, BribeMidlet midlet) {
        super(title);
        this.screen = screen;
        this.midlet = midlet;
    }

    /**
     * {@inheritDoc}
     */
    public final void onAction(ActionEvent e) {
        new LanguageScreen(midlet, this.screen).startLoad();
    }
}
