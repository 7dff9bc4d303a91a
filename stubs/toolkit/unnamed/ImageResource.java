// Replacement of LWUIT's Image loaded from a resource (the UI toolkit this app was written on).
package unnamed;

import java.io.IOException;

public class ImageResource extends Image {
    ImageResource() {
    }

    public static ImageResource load(String path) throws IOException {
        return Picture.load(path);
    }
}
