// Replacement of LWUIT's Font.createSystemFont (the UI toolkit this app was written on).
package unnamed;

public class FontFactory {
    public static Font create(int face, int fontStyle, int size) {
        return new Font(face, fontStyle, size);
    }
}
