// Replacement of LWUIT's Resources (the UI toolkit this app was written on): reads a .res file of
// "key=value" lines (theme=NAME, font.NAME=face style size, image.NAME=/path) from the classpath.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class ResourceFile {
    final Hashtable props = new Hashtable();

    ResourceFile() {
    }

    public static ResourceFile open(String path) throws IOException {
        ResourceFile r = new ResourceFile();
        r.read(path);
        return r;
    }

    void read(String path) throws IOException {
        InputStream in = ResourceFile.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("no resource " + path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (int c; (c = in.read()) >= 0;) {
                out.write(c);
            }
        } finally {
            in.close();
        }
        String s = new String(out.toByteArray(), "UTF-8");
        for (int start = 0; start < s.length();) {
            int end = s.indexOf('\n', start);
            if (end < 0) {
                end = s.length();
            }
            String line = s.substring(start, end).trim();
            int eq = line.indexOf('=');
            if (!line.startsWith("#") && eq > 0) {
                props.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
            start = end + 1;
        }
    }

    /** @return {theme name}. */
    public String[] getResourceNames() {
        // Only the one theme named by the theme key is listed, and the element is null if that key
        // is missing. LWUIT's Resources lists every theme in the file.
        return new String[] {(String) props.get("theme")};
    }

    public String[] getKeys() {
        return getResourceNames();
    }

    /** @return the theme of that name with its properties. */
    public ResourceUnit getResource(String name) {
        return new ResourceUnit(name, props);
    }

    /** @return the image named so (image.NAME=/path), or null. */
    public ImageAsset getImage(String name) throws IOException {
        String path = (String) props.get("image." + name);
        return path == null ? null : ImageAsset.load(path);
    }

    /** @return the font named so (font.NAME=face style size), or the default system font. */
    public AppFont loadFont(String name) {
        String v = (String) props.get("font." + name);
        int[] f = new int[3];
        for (int i = 0, p = 0; v != null && i < 3; i++) {
            int q = v.indexOf(' ', p);
            f[i] = Integer.parseInt(v.substring(p, q < 0 ? v.length() : q).trim());
            p = q + 1;
            if (q < 0) {
                break;
            }
        }
        return AppFont.create(f[0], f[1], f[2]);
    }
}
