// Replacement of LWUIT's ActionListener under the name UiListener (the UI toolkit this app was written on).
package unnamed;

public interface UiListener {
    void onAction(UiEvent e);
}
