// Replacement of LWUIT's Label under the name TextBlock (the UI toolkit this app was written on).
package unnamed;

public class TextBlock extends Widget {
    public TextBlock() {
    }
}
