/*
 * Command that, when fired, sends its TypedListScreen back home by calling goHome.
 */
package unnamed;

final class TypedBackCommand extends BaseCommand {

	private TypedListScreen screen;

	TypedBackCommand(TypedListScreen screen, String label) {
		super(label);
		this.screen = screen;
	}

	public void onCommand(Command cmd) {
		this.screen.goHome();
	}
}
