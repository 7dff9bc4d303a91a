/*
 * Starts each sample MIDlet inside MicroEmulator and checks what it displays. The expected
 * translations are the input prefixed with the target language code in brackets. launch binds a
 * fresh MIDletContext to the test thread while the MIDlet is created and started, then makes the
 * app's own MIDlet current again. press rebinds that same context while it fires a command.
 * current and alert poll a MIDlet's display every 50 ms, because the samples show their screens
 * after launch returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;

import test.GoogleTranslateJavaMEInteractiveSample;
import test.GoogleTranslateJavaMESample1;
import test.GoogleTranslateJavaMESample2;

/** The three sample MIDlets, started in MicroEmulator as its host starts a MIDlet. */
public class SamplesTest {

    /**
     * Holds the context of the MIDlet launched last. press binds it, so press only suits that
     * MIDlet.
     */
    private MIDletContext context;

    @Before
    public void start() {
        // The app is started first, because launch makes AppRunner.midlet the current MIDlet again
        // afterwards.
        AppRunner.start();
    }

    /** Samples 1 and 2: each shows its translation in a TextBox; sample 2 adds the guessed input language. */
    @Test
    public void samplesShowTheirTranslation() throws Exception {
        TextBox box = (TextBox) current(launch(GoogleTranslateJavaMESample1.class));
        assertEquals("Google Translate API for JavaME", box.getTitle());
        assertEquals("[fr] How are you", box.getString());
        box = (TextBox) current(launch(GoogleTranslateJavaMESample2.class));
        // Sample 2 appends the detected input language after the translation.
        assertEquals("[fr] How are you    input lang : en", box.getString());
    }

    /**
     * The interactive sample: Ok translates the typed text into an Alert; an empty language code gives an ERROR
     * Alert; Cancel ends it.
     */
    @Test
    public void interactiveSampleTranslatesTypedText() throws Exception {
        MIDlet midlet = launch(GoogleTranslateJavaMEInteractiveSample.class);
        Form form = (Form) current(midlet);
        assertEquals("Google Translate in JavaME", form.getTitle());
        ((TextField) form.get(0)).setString("नमस्ते");
        press(midlet, form, "Ok");
        Alert alert = alert(midlet, "[fr] नमस्ते");
        assertEquals("Translate Text", alert.getTitle());
        ((TextField) form.get(1)).setString("");
        press(midlet, form, "Ok");
        alert = alert(midlet, "Nothing to translate: text and target language are required");
        assertSame(AlertType.ERROR, alert.getType());
        // The request count before Cancel locates the first request recorded after it, which must
        // be "destroyed".
        int before = AppRunner.requests.size();
        press(midlet, form, "Cancel");
        assertEquals("destroyed", AppRunner.requests.elementAt(before));
    }

    /**
     * The context is bound before construction so the new MIDlet is created within it. startApp is
     * then reached through that context's MIDletAccess.
     */
    private MIDlet launch(Class type) throws Exception {
        context = new MIDletContext();
        MIDletBridge.setThreadMIDletContext(context);
        try {
            MIDlet midlet = (MIDlet) type.newInstance();
            context.getMIDletAccess().startApp();
            return midlet;
        } finally {
            MIDletBridge.setThreadMIDletContext(null);
            MIDletBridge.setCurrentMIDlet(AppRunner.midlet);
        }
    }

    private static Displayable current(MIDlet midlet) {
        DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        // Up to 100 checks, about 5 seconds. Gives null if nothing is shown by then.
        for (int i = 0; i < 100 && display.getCurrent() == null; i++) {
            AppRunner.sleep(50);
        }
        return display.getCurrent();
    }

    /** Waits until the Alert with this text is shown: Ok translates on a thread of the sample's own. */
    private static Alert alert(MIDlet midlet, String text) {
        // The sleep sits in the loop's update, so the first check runs at once.
        for (int i = 0; i < 100; i++, AppRunner.sleep(50)) {
            Displayable shown = current(midlet);
            if (shown instanceof Alert && text.equals(((Alert) shown).getString())) {
                return (Alert) shown;
            }
        }
        throw new AssertionError("no Alert " + text + " on " + current(midlet));
    }

    /** Chooses a soft key of the displayable as the host does (its commands are package-private in lcdui). */
    private void press(MIDlet midlet, Displayable on, String label) throws Exception {
        DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        MIDletBridge.setThreadMIDletContext(context);
        try {
            // getCommands is not public, so it is reached by reflection and made accessible first.
            Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
            getCommands.setAccessible(true);
            Vector commands = (Vector) getCommands.invoke(on);
            for (int i = 0; i < commands.size(); i++) {
                Command command = (Command) commands.elementAt(i);
                if (label.equals(command.getLabel())) {
                    // The first command whose label matches is dispatched as a soft-key press
                    // would be.
                    display.commandAction(command, on);
                    return;
                }
            }
            throw new AssertionError("no command " + label);
        } finally {
            MIDletBridge.setThreadMIDletContext(null);
        }
    }
}
