// Replacement of LWUIT's Image loaded from a resource under the name Picture (the UI toolkit this app was written on).
package unnamed;

import java.io.IOException;

public class Picture extends ImageResource {
    Picture() {
    }

    public static Picture load(String path) throws IOException {
        Picture p = new Picture();
        p.read(path);
        return p;
    }
}
