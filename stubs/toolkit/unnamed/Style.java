// Replacement of LWUIT's Style (the UI toolkit this app was written on): colours, font, alignment, border,
// background, padding and margin kept as plain values under the names the app uses; never drawn.
package unnamed;

public class Style {
    public int fgColor;
    public int bgColor = 0xffffff;
    public int bgTransparency = 255;
    public int alignment;
    public Font font;
    public Border border;
    public Object background;
    public final int[] padding = new int[4];
    public final int[] margin = new int[4];

    public void setFgColor(int c) {
        fgColor = c;
    }

    public void setColor(int c) {
        fgColor = c;
    }

    public void setForeground(int c) {
        fgColor = c;
    }

    public void setTextColor(int c) {
        fgColor = c;
    }

    public void setBgColor(int c) {
        bgColor = c;
    }

    public void setBackground(int c) {
        bgColor = c;
    }

    public void setBgTransparency(int t) {
        bgTransparency = t;
    }

    public void setOpacity(int t) {
        bgTransparency = t;
    }

    public void setAlignment(int a) {
        alignment = a;
    }

    public void setAlign(int a) {
        alignment = a;
    }

    public void setFont(Font f) {
        font = f;
    }

    public void setBorder(Border b) {
        border = b;
    }

    public void setBorder(int none) {
        border = null;
    }

    /** Background image, or the default background of Backgrounds/Palette. */
    public void setBackground(Object image) {
        background = image;
    }

    public void setBackgroundImage(Image image) {
        background = image;
    }

    public void setImage(Image image) {
        background = image;
    }

    /** Padding of one side (0 top, 1 left, 2 bottom, 3 right), or of all sides. */
    public void setPadding(int side, int v) {
        padding[side] = v;
    }

    public void setPadding(int v) {
        setPadding(v, v, v, v);
    }

    public void setPadding(int top, int bottom, int left, int right) {
        set(padding, top, bottom, left, right);
    }

    public void setMargin(int side, int v) {
        margin[side] = v;
    }

    public void setMargin(int top, int bottom, int left, int right) {
        set(margin, top, bottom, left, right);
    }

    public void setMargins(int top, int bottom, int left, int right) {
        set(margin, top, bottom, left, right);
    }

    private static void set(int[] a, int top, int bottom, int left, int right) {
        a[0] = top;
        a[1] = left;
        a[2] = bottom;
        a[3] = right;
    }
}
