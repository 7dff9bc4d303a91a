// Replacement of LWUIT's Resources used for fonts, under the name FontLoader (the UI toolkit this app was written on).
package unnamed;

import java.io.IOException;

public class FontLoader extends ResourceFile {
    public static FontLoader load(String path) throws IOException {
        FontLoader r = new FontLoader();
        r.read(path);
        return r;
    }
}
