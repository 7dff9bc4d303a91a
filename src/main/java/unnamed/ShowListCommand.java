/*
 * Command that switches the page list screen to its search view; the source widget is ignored.
 */
package unnamed;

final class ShowListCommand extends ScreenCommand {
    
    private PageListScreen screen;

    ShowListCommand(PageListScreen screen, String title) {
        super(title);
        this.screen = screen;
    }

    public final void perform(Widget source) {
        this.screen.showSearch();
    }
}
