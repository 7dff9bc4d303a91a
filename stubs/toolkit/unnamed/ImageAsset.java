// Replacement of LWUIT's Image (the UI toolkit this app was written on): the working image class.
package unnamed;

import java.io.IOException;

public class ImageAsset extends Image {
    ImageAsset() {
    }

    public static ImageAsset load(String path) throws IOException {
        ImageAsset i = new ImageAsset();
        i.read(path);
        return i;
    }

    public static ImageAsset fromBytes(byte[] bytes, int offset, int length) {
        byte[] b = new byte[length];
        System.arraycopy(bytes, offset, b, 0, length);
        ImageAsset i = new ImageAsset();
        i.set(b);
        return i;
    }

    /** A new mutable image (LWUIT Image.createImage(w, h)). */
    public static ImageAsset createImage(int w, int h) {
        ImageAsset i = new ImageAsset();
        i.width = w;
        i.height = h;
        return i;
    }

    /** @return the Graphics drawing into this (mutable) image; a no-op Graphics without a display. */
    public Graphics getGraphics() {
        javax.microedition.lcdui.Image m = lcdui();
        return new Graphics(m != null && m.isMutable() ? m.getGraphics() : null);
    }
}
