// Replacement of LWUIT's default look of a share button (the UI toolkit this app was written on): the default border.
package unnamed;

public class Palette {
    public static Border getBackground() {
        return Border.getDefaultBorder();
    }
}
