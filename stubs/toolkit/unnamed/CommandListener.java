// Replacement of LWUIT's ActionListener under the name CommandListener (the UI toolkit this app was written on).
package unnamed;

public interface CommandListener {
    void onCommand(Command c);
}
