// Replacement of LWUIT's Graphics under the name Painter (the UI toolkit this app was written on).
package unnamed;

public class Painter extends Graphics {
    Painter(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
