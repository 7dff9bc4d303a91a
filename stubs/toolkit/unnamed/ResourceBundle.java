// Replacement of LWUIT's Resources under the name ResourceBundle (the UI toolkit this app was written on).
package unnamed;

import java.io.IOException;

public class ResourceBundle extends ResourceFile {
    public static ResourceBundle load(String path) throws IOException {
        ResourceBundle r = new ResourceBundle();
        r.read(path);
        return r;
    }
}
