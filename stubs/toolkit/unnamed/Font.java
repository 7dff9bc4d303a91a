// Replacement of LWUIT's Font (the UI toolkit this app was written on): an MIDP system font (face, style, size),
// made into a javax.microedition.lcdui.Font only when drawn.
package unnamed;

public class Font {
    public final int face;
    public final int fontStyle;
    public final int size;

    Font(int face, int fontStyle, int size) {
        this.face = face;
        this.fontStyle = fontStyle;
        this.size = size;
    }

    javax.microedition.lcdui.Font lcdui() {
        return javax.microedition.lcdui.Font.getFont(face, fontStyle, size);
    }
}
