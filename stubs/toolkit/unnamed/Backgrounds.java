// Replacement of LWUIT's default look of a share button (the UI toolkit this app was written on): the default border.
package unnamed;

public class Backgrounds {
    public static Border getDefault() {
        return Border.getDefaultBorder();
    }
}
