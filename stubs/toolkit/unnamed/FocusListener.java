// Replacement of LWUIT's FocusListener (the UI toolkit this app was written on).
package unnamed;

public interface FocusListener {
    void onFocusGained(Component c);

    void onFocusLost(Component c);
}
