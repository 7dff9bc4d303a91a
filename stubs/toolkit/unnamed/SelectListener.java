// Replacement of LWUIT's ActionListener under the name SelectListener (the UI toolkit this app was written on).
package unnamed;

public interface SelectListener {
    void onAction(ActionEvent e);
}
