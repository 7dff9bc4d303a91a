package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;

/** The start, the main menu and its Home/Back navigation, the language switch and Exit. */
public class NavigationTest {

    @Before
    public void start() {
        AppRunner.start();
    }

    /** startApp on a first run: English theme, the splash, then the home report form with Exit and Settings. */
    @Test
    public void startShowsSplashThenHomeForm() throws Exception {
        // Deleting the saved language makes startApp behave as on a first run.
        forgetLanguage();
        ScreenBase home = restart();
        assertEquals("IPAB_English", AppSettings.getInstance().getLanguageCode());
        assertTrue(AppRunner.texts(home), AppRunner.texts(home).startsWith("I Paid a Bribe Report\nSelect Country\n"));
        // Each label is followed by one space, including the last.
        assertEquals("Exit Settings Home Refresh ", commands(home));
    }

    /** Starts the MIDlet again as the host does, and returns the start form shown after the splash. */
    static ScreenBase restart() {
        // startApp runs on its own thread, so this thread is free to wait for the splash and the
        // form.
        new Thread() {
            public void run() {
                try {
                    MIDletBridge.getMIDletAccess(AppRunner.midlet).startApp();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        }.start();
        // The splash must come before the start form.
        AppRunner.waitFor(SplashScreen.class);
        return AppRunner.waitFor(PostScreen.class);
    }

    /**
     * The start form's Home opens the About-us menu, the news list's Home the main menu (also on a first run,
     * before a language was saved); each main menu row opens its screen and Back returns to the menu.
     */
    @Test
    public void homeOpensMainMenuWhoseRowsOpenTheirScreens() throws Exception {
        forgetLanguage();
        openHome();
        AppRunner.command("Home");
        ScreenBase about = AppRunner.waitFor(MainMenuScreen.class);
        AppRunner.act(row(about, 0));
        AppRunner.waitFor(BribeListScreen.class);
        AppRunner.command("Home");
        ScreenBase menu = AppRunner.waitFor(MainMenuScreen2.class);
        assertTrue(AppRunner.texts(menu), AppRunner.texts(menu).startsWith("Menu\n"));
        // Eight rows in English; the Hindi menu has seven.
        assertEquals(8, count(menu, ListRow.class));
        String[] titles = {"I Paid a Bribe Report", "Bribe Fighter Report", "Celebrate an Officer",
            "Ask a Question"};
        // Rows 0 to 3 open report forms, whose titles are checked. Row 5 opens the How To list.
        Class[] opened = {PostScreen.class, PostScreen.class, PostScreen.class, PostScreen.class, MenuScreen.class,
            TypedListScreen.class, CategoryMenuScreen.class, MainMenuScreen.class};
        for (int i = 0; i < opened.length; i++) {
            AppRunner.act(row(menu, i));
            ScreenBase screen = AppRunner.waitFor(opened[i]);
            if (i < titles.length) {
                assertTrue(AppRunner.texts(screen), AppRunner.texts(screen).startsWith(titles[i] + "\n"));
            }
            if (i == 5) {
                assertTrue(AppRunner.texts(screen), AppRunner.texts(screen).startsWith("How To\n")
                        && AppRunner.texts(screen).contains("How to get a driving licence"));
            }
            AppRunner.command("Back");
            assertSame(menu, AppRunner.waitFor(MainMenuScreen2.class));
        }
    }

    /**
     * Settings -> Hindi saves "Hindi", points the API at the hindi host and rebuilds the start form in Hindi;
     * the main menu then has no "How To"; English is restored the same way.
     */
    @Test
    public void languageSwitchesToHindiAndBack() throws Exception {
        ScreenBase home = openHome();
        AppRunner.command("Settings");
        ScreenBase language = AppRunner.waitFor(LanguageScreen.class);
        // The radio label starts with a space.
        AppRunner.act(AppRunner.find(language, RadioButton.class, " Hindi"));
        ScreenBase hindi = AppRunner.waitFor(PostScreen.class);
        try {
            assertTrue(hindi != home);
            assertEquals("Hindi", savedLanguage());
            assertEquals("http://hindiapi.reports.example/", ApiUrls.baseUrl);
            assertEquals("IPAB_hindi", AppSettings.getInstance().getLanguageCode());
            assertTrue(commands(hindi), commands(hindi).endsWith("सेटिंग्स होम रिफ्रेश "));
            final ScreenBase parent = hindi;
            ScreenBase menu = AppRunner.open(new Runnable() {
                public void run() {
                    new MainMenuScreen2(AppRunner.midlet, (BaseScreen) parent);
                }
            }, MainMenuScreen2.class);
            assertTrue(AppRunner.texts(menu).startsWith("मेनू\n"));
            assertEquals(7, count(menu, ListRow.class));
            AppRunner.command(BribeStrings.actionBack);
            // a restart keeps the choice
            BribeStrings.setEnglishStrings();
            ApiUrls.baseUrl = "http://api.reports.example/";
            // The strings and the URL were set back to English, so Hindi after the restart can
            // only come from the saved choice.
            hindi = restart();
            assertEquals("http://hindiapi.reports.example/", ApiUrls.baseUrl);
            assertTrue(AppRunner.texts(hindi), AppRunner.texts(hindi).startsWith(BribeStrings.menuPaidBribeReport));
            assertTrue(commands(hindi), commands(hindi).endsWith("सेटिंग्स होम रिफ्रेश "));
        } finally {
            // Switches back through the Hindi labels, in finally, so later tests start in English
            // even after a failure.
            AppRunner.command("सेटिंग्स");
            AppRunner.act(AppRunner.find(AppRunner.waitFor(LanguageScreen.class), RadioButton.class, " अंग्रेजी"));
            home = AppRunner.waitFor(PostScreen.class);
        }
        assertEquals("English", savedLanguage());
        assertEquals("http://api.reports.example/", ApiUrls.baseUrl);
        assertEquals("Exit Settings Home Refresh ", commands(home));
    }

    /** Exit on the start form closes the tracker and reaches notifyDestroyed (the host is told). */
    @Test
    public void exitNotifiesTheHost() {
        // Exit goes through the replaced host. The context is registered again afterwards so the
        // MIDlet stays usable.
        MIDletContext context = MIDletBridge.getMIDletContext(AppRunner.midlet);
        openHome();
        // The entry recorded right after this size must be "destroyed".
        int before = AppRunner.requests.size();
        try {
            AppRunner.command("Exit");
            assertEquals("destroyed", AppRunner.requests.elementAt(before));
        } finally {
            MIDletBridge.registerMIDletContext(context);
        }
    }

    /** Shows a new start form (parent null) and waits until it is on top. */
    static ScreenBase openHome() {
        return open(new Start() {
            ScreenBase make() {
                PostScreen home = new PostScreen(AppRunner.midlet, null, ReportCategories.paidBribeItem);
                home.display();
                return home;
            }
        });
    }

    /** Makes and shows a screen on the event thread, as a menu would, and waits until that screen is on top. */
    static ScreenBase open(Start start) {
        AppRunner.ui().callSerially(start);
        // Waits up to 15 seconds (300 × 50 ms) for the made screen to be on top.
        for (int i = 0; i < 300 && (start.made == null || AppRunner.ui().getCurrent() != start.made); i++) {
            AppRunner.sleep(50);
        }
        assertSame(start.made, AppRunner.ui().getCurrent());
        AppRunner.ui().callSeriallyAndWaitIdle();
        return start.made;
    }

    abstract static class Start implements Runnable {
        /**
         * Written on the event thread and read by the test thread, hence volatile.
         */
        volatile ScreenBase made;

        abstract ScreenBase make();

        public void run() {
            made = make();
        }
    }

    static Component row(ScreenBase screen, int i) {
        return AppRunner.search(screen, ListRow.class, null, i);
    }

    static int count(ScreenBase screen, Class type) {
        int n = 0;
        // Counts by asking for the n-th match until none is left; each call walks the whole tree
        // again.
        while (AppRunner.search(screen, type, null, n) != null) {
            n++;
        }
        return n;
    }

    static String commands(ScreenBase screen) {
        StringBuffer out = new StringBuffer();
        Vector all = screen.getCommands();
        for (int i = 0; i < all.size(); i++) {
            out.append(((Command) all.elementAt(i)).getLabel()).append(' ');
        }
        return out.toString();
    }

    private static String savedLanguage() throws Exception {
        RecordStore store = RecordStore.openRecordStore("bribeapilanguage", false);
        try {
            // Reads the first record, decoded with the platform's default charset.
            return new String(store.enumerateRecords(null, null, false).nextRecord());
        } finally {
            store.closeRecordStore();
        }
    }

    private static void forgetLanguage() throws Exception {
        try {
            // No store means no language was saved, the same state as a first run.
            RecordStore.deleteRecordStore("bribeapilanguage");
        } catch (RecordStoreNotFoundException e) {
            // a first run already
        }
    }
}
