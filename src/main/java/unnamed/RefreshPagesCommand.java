/*
 * Command that makes the page list screen reload and then shows it again.
 */
package unnamed;

final class RefreshPagesCommand extends ScreenCommand {
    
    private PageListScreen screen;

    RefreshPagesCommand(PageListScreen screen, String title) {
        super(title);
        this.screen = screen;
    }

    public final void perform(Widget source) {
        // Set before display so the flag is already true when display runs.
        this.screen.reloadRequested = true;
        this.screen.display();
    }
}
