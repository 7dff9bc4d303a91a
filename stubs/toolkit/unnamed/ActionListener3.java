// Replacement of LWUIT's ActionListener (the UI toolkit this app was written on): implementers define one of
// the two names; the toolkit calls both.
package unnamed;

public interface ActionListener3 {
    default void onCommand(EmailValidator e) {
    }

    default void onAction(EmailValidator e) {
    }
}
