/*
 * Drives the app's report screens end to end through AppRunner, pressing tabs, rows, buttons,
 * commands and soft keys as a user would. The helpers share one pattern. They poll the UI's
 * current screen with short sleeps, then wait for the UI to go idle before a test reads or presses
 * anything. A test opens a category's form with openTab, waits on the expected screen and text
 * with until, and acts with tap. Two of the tests call ServerApiTest.seed first, so the Bribe
 * Fighter list has a second page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Browsing, filtering and reading reports through the app's own screens. */
public class ReportListTest {

    /** Opens the report form of a type and presses one of its tabs (0 = View Report, 1 = Filter Reports). */
    static void openTab(final ItemCategory type, int tab) {
        AppRunner.start();
        // A one-element array lets the anonymous Runnable, which may only capture final locals,
        // hand the new form back to the test thread.
        final PostScreen[] form = new PostScreen[1];
        // The form is built and displayed on the UI's serial thread, not on the test thread.
        AppRunner.ui().callSerially(new Runnable() {
            public void run() {
                form[0] = new PostScreen(AppRunner.midlet, null, type);
                form[0].display();
            }
        });
        // Polls every 50 ms until the new form is current. The null check keeps waiting when both
        // the current screen and form[0] are still null, because the Runnable has not run yet.
        while (AppRunner.ui().getCurrent() != form[0] || form[0] == null) {
            AppRunner.sleep(50);
        }
        // Lets pending UI calls finish so the form's components exist before they are searched.
        AppRunner.ui().callSeriallyAndWaitIdle();
        // The tab is chosen by its position among the ItemList's children.
        AppRunner.act(((Container) AppRunner.find(form[0], ItemList.class, null)).getComponent(tab));
    }

    /** Waits until the screen on top shows the text, and returns the screen. */
    static ScreenBase until(Class type, String text) {
        // 300 tries of 50 ms give about 15 seconds before the assertion fails.
        for (int i = 0; i < 300; i++) {
            ScreenBase top = AppRunner.ui().getCurrent();
            // Both the screen class and the text must match, so another kind of screen that shows
            // the same text does not pass.
            if (type.isInstance(top) && AppRunner.texts(top).indexOf(text) >= 0) {
                AppRunner.ui().callSeriallyAndWaitIdle();
                return top;
            }
            AppRunner.sleep(50);
        }
        // The message carries the current screen and all its text, so a failure shows what was on
        // screen instead.
        throw new AssertionError("no " + text + " on " + AppRunner.ui().getCurrent() + ":\n"
                + AppRunner.texts(AppRunner.ui().getCurrent()));
    }

    /** Activates the row (or button) holding the component with this text. */
    static void tap(Container screen, String text) {
        // The exact text is tried first. The fallback looks for the text with a trailing space,
        // the way the app's labels and the expected strings in these tests end.
        Component found = AppRunner.search(screen, Component.class, text, 0);
        found = found != null ? found : AppRunner.find(screen, Component.class, text + " ");
        // A Button is pressed itself. Any other match is a label, so its parent row is activated.
        AppRunner.act(found instanceof Button ? found : found.getParent());
    }

    /**
     * Counts the DetailRow components by asking for the n-th match until none is found. Twenty
     * rows take 21 searches.
     */
    static int rows(Container screen) {
        int n = 0;
        while (AppRunner.search(screen, DetailRow.class, null, n) != null) {
            n++;
        }
        return n;
    }

    @Test
    public void viewReportsPagesAndOpensDetails() throws Exception {
        ServerApiTest.seed();
        openTab(ReportCategories.bribeFighterItem, 0);
        ScreenBase list = until(PageListScreen.class, "Bribe Fighter Reports");
        // Page one holds 20 rows, although seeding leaves more Bribe Fighter reports than that.
        assertEquals(20, rows(list));
        assertTrue(AppRunner.texts(list).indexOf("Kathmandu | Revenue | ") >= 0);
        // Tapping the label "2" opens the second page.
        tap(list, "2");
        list = until(PageListScreen.class, "Refused to pay for an FIR");
        // Called only to refresh BribeApi.totalCount. Page two must then hold the total minus the
        // 20 on page one; a total of 25 would expect 5 rows.
        BribeApi.getReportsByReportType(1, "2");
        assertEquals(BribeApi.totalCount - 20, rows(list));
        // A row's text is the title, then city | department | date, each line ending in a space
        // and a newline.
        assertTrue(AppRunner.texts(list).indexOf("Refused to pay for an FIR \nMysuru | Police | 2024-04-15 \n") >= 0);
        tap(list, "Refused to pay for an FIR");
        String detail = AppRunner.texts(until(StoryDetailScreen.class, "Refused to pay for an FIR"));
        // The amount line is blank after "Amount:", and the lines follow in the order date, city,
        // department, transaction, description.
        assertTrue(detail, detail.indexOf("Amount:  \nDate: 2024-04-10 \nCity: Mysuru \n"
                + "Department: Police \nTransaction: FIR registration \nThe constable asked for money;") >= 0);
        AppRunner.command("Back");
        AppRunner.waitFor(PageListScreen.class);
    }

    @Test
    public void filterNeedsOneChoiceThenListsMatches() {
        openTab(ReportCategories.bribeFighterItem, 1);
        ScreenBase form = until(SearchScreen.class, "Select Country");
        // Submitting with nothing chosen must raise the message instead of leaving the form.
        AppRunner.act(AppRunner.find(form, SubmitButton.class, null));
        assertEquals("Select atleast one to filter", AppRunner.message());
        AppRunner.pick((ChoiceField) AppRunner.search(form, SelectionRow.class, null, 0), "Nepal ");
        // Picking a country makes the form show a state choice. Waiting for it keeps the row index
        // used in the next pick stable.
        until(SearchScreen.class, "Select State");
        AppRunner.pick((ChoiceField) AppRunner.search(form, SelectionRow.class, null, 2), "Revenue ");
        AppRunner.act(AppRunner.find(form, SubmitButton.class, null));
        ScreenBase list = until(PageListScreen.class, "Kathmandu | Revenue");
        assertEquals(20, rows(list));
        // Every row must show the city and department after its title line, hence > 0 rather than
        // >= 0.
        for (int i = 0; i < 20; i++) {
            String row = AppRunner.texts((Container) AppRunner.search(list, DetailRow.class, null, i));
            assertTrue(row, row.indexOf("\nKathmandu | Revenue | ") > 0);
        }
        AppRunner.command("Back");
        AppRunner.waitFor(SearchScreen.class);
        // Resetting clears the form, so the state row that the country choice brought in must be
        // gone.
        AppRunner.softKey("Reset Filters");
        form = AppRunner.waitFor(SearchScreen.class);
        assertTrue(AppRunner.texts(form).indexOf("Select State") < 0);
        // the reset forgets the choices too, and a country shows its states again
        AppRunner.act(AppRunner.find(form, SubmitButton.class, null));
        // Submit must reject an empty filter again, so the stored choices were cleared along with
        // the fields.
        assertEquals("Select atleast one to filter", AppRunner.message());
        // A different country must bring the state row back.
        AppRunner.pick((ChoiceField) AppRunner.search(form, SelectionRow.class, null, 0), "India ");
        until(SearchScreen.class, "Select State");
    }

    @Test
    public void readReportsTopLatestAndAll() throws Exception {
        ServerApiTest.seed();
        openTab(ReportCategories.paidBribeItem, 0);
        until(PageListScreen.class, "Bribe Reports");
        // Home goes from the report list to the main menu, where Read Reports leads to the menus
        // used below.
        AppRunner.softKey("Home");
        tap(AppRunner.waitFor(MainMenuScreen2.class), "Read Reports");
        tap(AppRunner.waitFor(MenuScreen.class), "Top Bribe Reports");
        tap(AppRunner.waitFor(MenuScreen2.class), ReportCategories.metHonestOfficerItem.getTitle());
        ScreenBase top = until(ReportListScreen.class, "An honest sub-registrar");
        // The top list of the honest-officer type holds three reports.
        assertEquals(3, rows(top));
        // Top-report rows show the title, then the view count and date.
        assertTrue(AppRunner.texts(top).indexOf("An honest sub-registrar \n1105 views | 25-Jan-2024 \n") > 0);
        tap(top, "An honest sub-registrar");
        until(ReportDetailScreen.class, "The sale deed was registered the same day");
        // Three Backs unwind the detail, the top list and the type menu, which leaves the Read
        // Reports MenuScreen for the loop.
        AppRunner.command("Back");
        AppRunner.command("Back");
        AppRunner.command("Back");
        String[] lists = {"Latest Bribe Reports", "All Reports"};
        for (int i = 0; i < lists.length; i++) {
            tap(AppRunner.waitFor(MenuScreen.class), lists[i]);
            ScreenBase list = until(ReportListScreen2.class, lists[i]);
            assertEquals(20, rows(list));
            // The first component of the first row carries the title. It is trimmed because labels
            // end in a space.
            String first = ((Container) AppRunner.search(list, DetailRow.class, null, 0)).getComponent(0).getText();
            tap(list, first.trim());
            until(StoryDetailScreen.class, first.trim());
            AppRunner.command("Back");
            AppRunner.waitFor(ReportListScreen2.class);
            // The Back soft key returns to the MenuScreen that the next round waits for.
            AppRunner.softKey("Back");
        }
    }
}
