// Replacement of LWUIT's Form used as a painted splash canvas (the UI toolkit this app was written on).
package unnamed;

public class ImageCanvas extends ScreenBase {
    public ImageCanvas() {
    }
}
