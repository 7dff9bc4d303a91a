// Replacement of LWUIT's Border factory under the name Borders (the UI toolkit this app was written on).
package unnamed;

public class Borders {
    public static Border create(int arcW, int arcH, int color) {
        return Border.create(arcW, arcH, color);
    }
}
