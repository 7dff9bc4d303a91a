// Replacement of LWUIT's Dimension (the UI toolkit this app was written on).
package unnamed;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
