// Replacement of LWUIT's TextField under the name TextInput (the UI toolkit this app was written on).
package unnamed;

public class TextInput extends TextArea {
    public TextInput() {
    }
}
