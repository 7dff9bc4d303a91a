// Replacement of LWUIT's ActionListener under the name ActionHandler (the UI toolkit this app was written on).
package unnamed;

public interface ActionHandler {
    void onAction(ActionEvent e);
}
