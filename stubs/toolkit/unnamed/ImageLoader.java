// Replacement of LWUIT's image loading by file name (the UI toolkit this app was written on): reads "/images/" + name.
package unnamed;

import java.io.IOException;

public class ImageLoader {
    /** @return the image, or null when absent. */
    public static Picture load(String name) {
        try {
            return Picture.load("/images/" + name);
        } catch (IOException e) {
            return null;
        }
    }
}
