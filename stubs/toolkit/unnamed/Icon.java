// Replacement of LWUIT's Dimension under the name Icon (the UI toolkit this app was written on).
package unnamed;

public class Icon extends Size {
    public Icon(int width, int height) {
        super(width, height);
    }
}
