// Replacement of LWUIT's Image (the UI toolkit this app was written on): image bytes and size; the
// javax.microedition.lcdui.Image is made only when a display is bound (Bootstrap.init), so the model runs without one.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Image {
    byte[] data;
    int width;
    int height;
    javax.microedition.lcdui.Image img;

    Image() {
    }

    /** Reads an image resource by absolute path; IOException when absent. */
    void read(String path) throws IOException {
        InputStream in = Image.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("no resource " + path);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0;) {
                out.write(b, 0, n);
            }
            set(out.toByteArray());
        } finally {
            in.close();
        }
    }

    /** Takes encoded bytes; the size is read from a PNG header, or from the decoded image when displayed. */
    void set(byte[] bytes) {
        data = bytes;
        // Non-PNG bytes keep a 0x0 size until a display is bound, while LWUIT decodes any format.
        if (bytes.length > 24 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            width = int32(bytes, 16);
            height = int32(bytes, 20);
        }
        if (ScreenManager.getInstance().bridge != null && lcdui() != null) {
            width = img.getWidth();
            height = img.getHeight();
        }
    }

    private static int int32(byte[] b, int i) {
        return ((b[i] & 0xff) << 24) | ((b[i + 1] & 0xff) << 16) | ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
    }

    /** @return the lcdui image (made on first use), or null without a display or on bad data. */
    javax.microedition.lcdui.Image lcdui() {
        if (img == null && ScreenManager.getInstance().bridge != null) {
            try {
                img = data != null ? javax.microedition.lcdui.Image.createImage(data, 0, data.length)
                        : javax.microedition.lcdui.Image.createImage(Math.max(width, 1), Math.max(height, 1));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return img;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
