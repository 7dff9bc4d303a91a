// Replacement of LWUIT's Graphics (the UI toolkit this app was written on): draws through a
// javax.microedition.lcdui.Graphics, or does nothing when there is none (no display).
package unnamed;

public class Graphics {
    final javax.microedition.lcdui.Graphics g;

    Graphics(javax.microedition.lcdui.Graphics g) {
        this.g = g;
    }

    public void setColor(int rgb) {
        if (g != null) {
            g.setColor(rgb);
        }
    }

    public void fillRect(int x, int y, int w, int h) {
        if (g != null) {
            g.fillRect(x, y, w, h);
        }
    }

    public void setFont(Font f) {
        if (g != null) {
            g.setFont(f.lcdui());
        }
    }

    public void setClip(int x, int y, int w, int h) {
        if (g != null) {
            g.setClip(x, y, w, h);
        }
    }

    public void drawImage(ImageAsset image, int x, int y) {
        if (g != null && image.lcdui() != null) {
            g.drawImage(image.lcdui(), x, y, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
        }
    }
}
