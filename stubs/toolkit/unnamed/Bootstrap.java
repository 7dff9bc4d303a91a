// Replacement of LWUIT's Display.init (the UI toolkit this app was written on): binds the toolkit to the
// MIDlet's lcdui Display, through which the current screen is presented.
package unnamed;

import javax.microedition.midlet.MIDlet;

public class Bootstrap {
    public static void init(MIDlet midlet) {
        ScreenManager m = ScreenManager.getInstance();
        if (m.bridge == null) {
            m.bridge = new LcduiBridge(m, midlet);
        }
    }
}
