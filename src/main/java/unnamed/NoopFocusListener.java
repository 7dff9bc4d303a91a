/*
 * Focus listener that ignores focus gain, focus loss and its row argument.
 */
package unnamed;

final class NoopFocusListener implements FocusListener {
    public final void onFocusGained(Component e) {
    }
    public final void onFocusLost(Component e) {
    }
    NoopFocusListener(Container row) {
    }
}
