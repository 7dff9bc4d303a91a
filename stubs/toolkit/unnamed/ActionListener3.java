// Replacement of LWUIT's ActionListener (the UI toolkit this app was written on): implementers define one of
// the three names; the toolkit calls all three.
package unnamed;

public interface ActionListener3 {
    default void a(EmailValidator e) {
    }

    default void onCommand(EmailValidator e) {
    }

    default void onAction(EmailValidator e) {
    }
}
