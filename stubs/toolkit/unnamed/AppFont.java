// Replacement of LWUIT's system Font (the UI toolkit this app was written on).
package unnamed;

public class AppFont extends Font {
    AppFont(int face, int fontStyle, int size) {
        super(face, fontStyle, size);
    }

    public static AppFont create(int face, int fontStyle, int size) {
        return new AppFont(face, fontStyle, size);
    }
}
