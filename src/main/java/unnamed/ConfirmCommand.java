/*
 * Command that, when performed, makes the search screen refresh its fields; the source widget is
 * ignored.
 */
package unnamed;

final class ConfirmCommand extends ScreenCommand {
    
    private SearchScreen screen;

    ConfirmCommand(SearchScreen screen, String title) {
        super(title);
        this.screen = screen;
    }

    public final void perform(Widget source) {
        this.screen.refreshFields();
    }
}
