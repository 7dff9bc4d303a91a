package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.RecordStoreManager;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.microemu.device.DeviceFactory;
import org.microemu.device.ui.CommandUI;

import com.taltavik.bribeapp.main.BribeMidlet;

import server.ApiServer;

/**
 * Starts the suite once for all tests: the API replacement on a free local port, the app's HTTP pointed at it
 * through the JVM's proxy settings, and BribeMidlet in MicroEmulator's headless host. Acts on the screens the way
 * the lcdui bridge does: through the toolkit's event thread.
 */
final class AppRunner {

    static ApiServer server;
    static BribeMidlet midlet;
    /** The URLs handed to MIDlet.platformRequest. */
    static final Vector requests = new Vector();
    /** While set, the platform refuses MIDlet.platformRequest, as a phone does whose user denies the permission. */
    static boolean denyRequests;

    private AppRunner() {
    }

    /**
     * Synchronized, and it starts the suite only while midlet is null. Every test in the JVM then
     * shares one MIDlet, one server and one requests list.
     */
    static synchronized BribeMidlet start() {
        if (midlet == null) {
            try {
                // Port 0 lets the system pick a free port.
                server = ApiServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            // Every HTTP request of the app goes to this proxy, whatever its host. Tests retarget
            // it later by changing http.proxyPort alone.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
            // Uses the system class loader, so the tests see the same classes as the app. Records
            // are kept in memory, and the JAD supplies the app properties.
            Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                    "src/main/jad/ipab.jad", BribeMidlet.class.getName()});
            midlet = (BribeMidlet) MIDletBridge.getCurrentMIDlet();
            final MicroEmulator host = MIDletBridge.getMicroEmulator();
            // Replaces the host so that exits and platform requests are recorded, not acted on.
            // Every other call goes to the real host.
            MIDletBridge.setMicroEmulator(new MicroEmulator() {
                public RecordStoreManager getRecordStoreManager() { return host.getRecordStoreManager(); }
                public Launcher getLauncher() { return host.getLauncher(); }
                public String getAppProperty(String key) { return host.getAppProperty(key); }
                public java.io.InputStream getResourceAsStream(String name) { return host.getResourceAsStream(name); }
                // Recorded as "destroyed" in requests, so a test can see that Exit reached the
                // host while the emulator keeps running.
                public void notifyDestroyed(MIDletContext c) { requests.addElement("destroyed"); }
                public void destroyMIDletContext(MIDletContext c) { }
                public int checkPermission(String permission) { return host.checkPermission(permission); }
                public boolean platformRequest(String url) {
                    if (denyRequests) {
                        // This is the SecurityException that MIDlet.platformRequest may throw when
                        // the user refuses.
                        throw new SecurityException(url);
                    }
                    requests.addElement(url);
                    // False: the MIDlet need not exit before the request is handled.
                    return false;
                }
            });
            // The first test begins only once the start form is on top.
            waitFor(PostScreen.class);
        }
        return midlet;
    }

    static ScreenManager ui() {
        return ScreenManager.getInstance();
    }

    /** Waits until the screen or dialog on top is of the given class, and returns it. */
    static ScreenBase waitFor(Class type) {
        // Polls every 50 ms for up to 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ScreenBase current = ui().getCurrent();
            if (type.isInstance(current)) {
                // Lets the event thread finish the screen's queued work before the caller acts on
                // it.
                ui().callSeriallyAndWaitIdle();
                return current;
            }
            sleep(50);
        }
        throw new AssertionError("expected " + type.getName() + " on top, found " + ui().getCurrent());
    }

    /** Shows a screen through its own start method on the event thread, as a menu or command would. */
    static ScreenBase open(Runnable start, Class type) {
        ui().callSerially(start);
        return waitFor(type);
    }

    /** Activates a component or a command like the FIRE key or a soft key, then lets the event thread settle. */
    static void act(Object target) {
        ui().activate(target);
        ui().callSeriallyAndWaitIdle();
    }

    /** Activates the command with this label on the screen on top. */
    static void command(String label) {
        Vector commands = ui().getCurrent().getCommands();
        for (int i = 0; i < commands.size(); i++) {
            // Labels must match exactly; the first matching command is used.
            if (label.equals(((Command) commands.elementAt(i)).getLabel())) {
                act(commands.elementAt(i));
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + ui().getCurrent());
    }

    /** The phone's screen once the bridge shows the screen on top and has no rebuild pending. */
    static Displayable phone() {
        DisplayAccess phone = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // Up to 100 tries, 50 ms apart, so about 5 seconds.
        for (int tries = 0; tries < 100; tries++, sleep(50)) {
            ui().callSeriallyAndWaitIdle();
            LcduiBridge bridge = ui().bridge;
            // Locked, so the shown screen, the pending flag and the form are read as one state.
            synchronized (bridge) {
                // All three must hold: the bridge shows the screen on top, no rebuild is pending,
                // and the phone displays the bridge's form.
                if (bridge.shown == ui().getCurrent() && !bridge.pending && phone.getCurrent() == bridge.form) {
                    return bridge.form;
                }
            }
        }
        throw new AssertionError("the phone does not show " + ui().getCurrent());
    }

    /** Presses the soft key with this label in the phone window. */
    static void softKey(String label) {
        Displayable screen = phone();
        DisplayAccess phone = MIDletBridge.getMIDletAccess().getDisplayAccess();
        Vector keys = phone.getCurrentUI().getCommandsUI();
        for (int i = 0; i < keys.size(); i++) {
            javax.microedition.lcdui.Command key = ((CommandUI) keys.elementAt(i)).getCommand();
            if (label.equals(key.getLabel())) {
                // Sends the phone's own command object and screen, as a soft key press does.
                phone.commandAction(key, screen);
                ui().callSeriallyAndWaitIdle();
                return;
            }
        }
        throw new AssertionError("no soft key " + label + " on " + ui().getCurrent());
    }

    /** Presses the phone's middle key on the item it has focused. @return the phone's screen once it changes. */
    static Displayable middleKey() {
        DisplayAccess phone = MIDletBridge.getMIDletAccess().getDisplayAccess();
        Displayable before = phone.getCurrent();
        // The FIRE key code comes from the emulated device, so it matches that device's keypad.
        int key = DeviceFactory.getDevice().getInputMethod().getKeyCode(Canvas.FIRE);
        phone.keyPressed(key);
        phone.keyReleased(key);
        // Returns even if the screen never changed, after about 5 seconds; callers must check the
        // result.
        for (int tries = 0; tries < 100 && phone.getCurrent() == before; tries++) {
            sleep(50);
        }
        return phone.getCurrent();
    }

    /** Types into the phone's first text field as its keypad does: the field takes no more than its size. */
    static void typeOnPhone(String text) {
        Form screen = (Form) phone();
        for (int i = 0; i < screen.size(); i++) {
            if (screen.get(i) instanceof TextField) {
                TextField field = (TextField) screen.get(i);
                // TextField.setString throws IllegalArgumentException beyond the field's maximum
                // size, so the text is cut to that size.
                field.setString(text.substring(0, Math.min(text.length(), field.getMaxSize())));
                // A change made through setString does not notify the item state listener, so the
                // bridge is told directly.
                ui().bridge.itemStateChanged(field);
                ui().callSeriallyAndWaitIdle();
                return;
            }
        }
        throw new AssertionError("no text field on the phone for " + ui().getCurrent());
    }

    /** The message of the MessageDialog on top, which is then closed with its OK button. */
    static String message() {
        ScreenBase dialog = waitFor(MessageDialog.class);
        // Reads the first label and presses the first button of the dialog.
        String text = find(dialog, TextLabel.class, null).getText();
        act(find(dialog, PushButton.class, null));
        return text;
    }

    static void type(final Component field, final String text) {
        // Runs on the event thread and waits until the text is set.
        ui().callSeriallyAndWait(new Runnable() {
            public void run() {
                field.setText(text);
            }
        });
    }

    /** Picks the item with this text in a drop-down. */
    static void pick(final ChoiceField field, String text) {
        for (int i = 0; i < field.getItemCount(); i++) {
            if (text.equals(field.getItemText(i))) {
                final int index = i;
                // The selection changes on the event thread; waiting for idle lets its listener
                // finish before returning.
                ui().callSerially(new Runnable() {
                    public void run() {
                        field.setSelectedIndex(index);
                    }
                });
                ui().callSeriallyAndWaitIdle();
                return;
            }
        }
        throw new AssertionError("no item " + text + " in " + field);
    }

    /** The first component of a type (and with this text, when given) in the tree under root. */
    static Component find(Container root, Class type, String text) {
        Component found = search(root, type, text, 0);
        if (found == null) {
            throw new AssertionError("no " + type.getName() + " " + text + " in " + root);
        }
        return found;
    }

    /** The n-th (0-based) component of a type in the tree under root, or null. */
    static Component search(Container root, Class type, String text, int n) {
        Vector all = new Vector();
        collect(root, type, text, all);
        // An index past the last match gives null. Each call walks the whole tree again.
        return n < all.size() ? (Component) all.elementAt(n) : null;
    }

    /** The texts of the components in the tree under root, in order. */
    static String texts(Container root) {
        StringBuffer out = new StringBuffer();
        Vector all = new Vector();
        collect(root, Component.class, null, all);
        for (int i = 0; i < all.size(); i++) {
            String text = ((Component) all.elementAt(i)).getText();
            // Null and empty texts are skipped. Each kept text ends with a newline, so tests match
            // runs such as "a\nb\n".
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        return out.toString();
    }

    private static void collect(Component c, Class type, String text, Vector into) {
        // Depth-first, a container before its children. A null text matches any component.
        if (type.isInstance(c) && (text == null || text.equals(c.getText()))) {
            into.addElement(c);
        }
        if (c instanceof Container) {
            Container container = (Container) c;
            for (int i = 0; i < container.getComponentCount(); i++) {
                collect(container.getComponent(i), type, text, into);
            }
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being ignored.
            throw new AssertionError(e);
        }
    }

    static MIDlet host() {
        return midlet;
    }
}
