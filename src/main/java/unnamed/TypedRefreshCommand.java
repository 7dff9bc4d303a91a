/*
 * Command that, when fired, calls show on its TypedListScreen to display that screen again.
 */
package unnamed;

final class TypedRefreshCommand extends BaseCommand {

	private TypedListScreen screen;

	TypedRefreshCommand(TypedListScreen screen, String label) {
		super(label);
		this.screen = screen;
	}

	public void onCommand(Command cmd) {
		this.screen.show();
	}
}
