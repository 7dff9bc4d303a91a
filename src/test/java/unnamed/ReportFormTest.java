/*
 * Exercises the report form end to end on the event thread. form builds a PostScreen and waits for
 * its country drop-down, and pick selects by item text and waits for the form again. The date
 * pickers open ItemListDialog lists of numbers. A static block wraps System.out so each "Post
 * Report URL: " line the app prints adds its reportdata JSON to posted, which tests clear before a
 * submit and then read at index 0. newest reads the stored report back through BribeApi, so each
 * test checks both what was sent and what the server kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.List;

import org.json.JSONObject;
import org.junit.Test;

/** The report form: its cascades, date pickers, share options, validation, submit and tabs. */
public class ReportFormTest {

    /** The report JSON of each postreport.php request, as the app logs the URL it fetches. */
    private static final Vector posted = new Vector();

    static {
        // The wrapper flushes automatically, records matching lines, then still prints every line
        // to the real output.
        System.setOut(new PrintStream(System.out, true) {
            public void println(String line) {
                if (line != null && line.startsWith("Post Report URL: ")) {
                    // 11 is the length of "reportdata=", so the rest of the line is parsed as the
                    // JSON object.
                    posted.addElement(new JSONObject(line.substring(line.indexOf("reportdata=") + 11)));
                }
                super.println(line);
            }
        });
    }

    /**
     * Formatted once when the class loads, as yyyy-MM-dd; a question is expected to carry this as
     * its incident date.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Opens a report form the way the splash and the language screen do, and waits for its lists. */
    private static PostScreen form(final ItemCategory category) {
        AppRunner.start();
        // A one-element array lets the lambda hand the form back, since it may only capture
        // effectively final locals.
        final PostScreen[] form = new PostScreen[1];
        AppRunner.ui().callSeriallyAndWait(() -> {
            form[0] = new PostScreen(AppRunner.midlet, null, category);
            form[0].display();
        });
        // The country drop-down showing its hint means the first list has loaded.
        row(form[0], BribeStrings.hintSelectCountry);
        return form[0];
    }

    /** Waits until the form is on top with a drop-down showing this hint, and returns the drop-down. */
    private static SelectionRow row(PostScreen form, String hint) {
        // Polls every 50 ms, the sleep sitting in the update clause, for up to 15 s.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; AppRunner.sleep(50)) {
            // Searches only while the form is on top, stopping at the first index with no
            // SelectionRow.
            for (int n = 0; AppRunner.ui().getCurrent() == form && AppRunner.search(form, SelectionRow.class, null, n) != null; n++) {
                SelectionRow row = (SelectionRow) AppRunner.search(form, SelectionRow.class, null, n);
                // Item 0 is the hint; getItemText renders it through ListingScreen, and the result
                // is trimmed before comparing.
                if (hint.equals(row.getItemText(0).trim())) {
                    // Lets pending event-thread work finish before the caller touches the row.
                    AppRunner.ui().callSeriallyAndWaitIdle();
                    return row;
                }
            }
        }
        throw new AssertionError("no " + hint + " on " + AppRunner.ui().getCurrent());
    }

    /** Picks in the drop-down with this hint, and waits for the form again. */
    private static void pick(PostScreen form, String hint, String item) {
        final SelectionRow row = row(form, hint);
        // Scans from the last item down to 1; if nothing matches, i ends at 0 and the hint itself
        // is selected. With hint, India, Nepal and "India" asked: i=2 fails, i=1 matches.
        int i = row.getItemCount() - 1;
        while (i > 0 && !item.equals(row.getItemText(i).trim())) {
            i--;
        }
        final int index = i;
        // The selection is made on the event thread, as a user's pick would be.
        AppRunner.ui().callSerially(() -> row.setSelectedIndex(index));
        AppRunner.ui().callSeriallyAndWaitIdle();
        // Waiting for the country drop-down again covers a pick that reloads or rebuilds the form.
        row(form, BribeStrings.hintSelectCountry);
    }

    /** Opens the n-th date picker (0 year, 1 month, 2 day) and returns its list dialog. */
    private static ScreenBase dates(PostScreen form, int n) {
        // SelectBox 0 is the year, 1 the month, 2 the day.
        AppRunner.act(AppRunner.search(form, SelectBox.class, null, n));
        return AppRunner.waitFor(ItemListDialog.class);
    }

    private static void date(PostScreen form, int n, int value) {
        // ItemEntry labels are String.valueOf of their number; pressing one copies it into the
        // picker's hint, closes the dialog and calls valuePicked.
        AppRunner.act(AppRunner.find(dates(form, n), ItemEntry.class, String.valueOf(value)));
    }

    private static void place(PostScreen form) {
        pick(form, BribeStrings.hintSelectCountry, "India");
        pick(form, BribeStrings.hintSelectState, "Maharashtra");
        pick(form, BribeStrings.hintSelectCity, "Pune");
    }

    private static void office(PostScreen form) {
        pick(form, BribeStrings.hintSelectDepartment, "Transport");
        pick(form, BribeStrings.hintSelectTransaction, "Driving licence");
    }

    private static TextInput input(PostScreen form, int n) {
        return (TextInput) AppRunner.search(form, TextInput.class, null, n);
    }

    private static void story(PostScreen form, int titleInput, String title) {
        AppRunner.type(input(form, titleInput), title);
        // TextInput also matches a TextArea search, so inputs are skipped and the first other
        // TextArea is the description.
        Component area = AppRunner.search(form, TextArea.class, null, 0);
        for (int n = 1; area instanceof TextInput; n++) {
            area = AppRunner.search(form, TextArea.class, null, n);
        }
        AppRunner.type(area, "It happened at the counter.");
    }

    private static void submit(PostScreen form) {
        AppRunner.act(AppRunner.find(form, SubmitButton.class, null));
    }

    /** The newest report of a type as the server lists it. */
    private static IncidentReport newest(String type) throws ApiException {
        // Page 1, element 0 is taken as the newest, so the server must list newest first.
        return (IncidentReport) BribeApi.getReportsByReportType(1, type).elementAt(0);
    }

    @Test
    public void paidBribeReportSharedWithNameReachesServerAndFormResets() throws Exception {
        PostScreen form = form(ReportCategories.paidBribeItem);
        assertTrue(AppRunner.texts(form).startsWith(BribeStrings.menuPaidBribeReport));
        place(form);
        date(form, 0, 2025);
        date(form, 1, 3);
        date(form, 2, 7);
        AppRunner.type(input(form, 0), "1500");
        office(form);
        story(form, 1, "Licence fee doubled");
        // Choosing share reveals the flag check boxes and the name, number and email inputs,
        // indexes 2 to 4 here after amount 0 and title 1.
        AppRunner.act(AppRunner.find(form, OptionItem.class, " " + BribeStrings.optionShareStoryWith));
        AppRunner.act(AppRunner.find(form, FlagChecker.class, BribeStrings.optionSeniorOfficials));
        AppRunner.act(AppRunner.find(form, FlagChecker.class, BribeStrings.optionMedia));
        AppRunner.type(input(form, 2), "Asha Rao");
        AppRunner.type(input(form, 3), "9876543210");
        AppRunner.type(input(form, 4), "asha@mail.example");
        AppRunner.act(AppRunner.find(form, FlagChecker.class, BribeStrings.labelAcceptTerms));
        // Cleared just before the submit so element 0 is this report's JSON.
        posted.clear();
        submit(form);
        assertEquals(BribeStrings.msgReportPosted, AppRunner.message());

        JSONObject sent = (JSONObject) posted.elementAt(0);
        assertEquals("1", sent.get("type").toString());
        assertEquals("2", sent.getString("share_info"));
        // Senior officials and media were checked and vigilance was not, terms accepted gives
        // privacy 1, and update_user stays 0.
        assertEquals("1/0/1/1/0", sent.getString("share_with_senior_officials") + "/" + sent.getString("share_with_cvc_la")
                + "/" + sent.getString("share_with_media") + "/" + sent.getString("privacy_policy") + "/"
                + sent.getString("update_user"));
        assertEquals("9876543210", sent.getString("contact_no"));
        IncidentReport report = newest("1");
        assertEquals("Licence fee doubled", report.getTitle());
        // Year 2025, month 3 and day 7 come back zero-padded in the incident date; 122 and 31 are
        // the ids the server gives Pune and the transaction.
        assertEquals("122/31/2025-03-07/1500", report.getCity().getCityId() + "/" + report.getTransaction().getTranId()
                + "/" + report.getIncidentDate() + "/" + report.getAmountPaid());
        assertEquals("1/3", sent.getString("country_id") + "/" + report.getDept().getDeptId());

        // the form is empty again: only the country list, no title, the date pickers back at their hints
        String texts = AppRunner.texts(form);
        // After the post the form resets: no state list, pickers at YYYY MM DD, empty title,
        // anonymous checked.
        assertFalse(texts, texts.contains(BribeStrings.hintSelectState));
        assertTrue(texts, texts.contains("YYYY\nMM\nDD"));
        assertEquals("", input(form, 1).getText());
        assertTrue(((OptionItem) AppRunner.find(form, OptionItem.class, " " + BribeStrings.optionStayAnonymous)).isChecked());
        // and its new lists load again
        pick(form, BribeStrings.hintSelectCountry, "Nepal");
        // Item 1, since item 0 is the hint; this shows the rebuilt form's lists still load.
        assertEquals("Bagmati", row(form, BribeStrings.hintSelectState).getItemText(1).trim());
        pick(form, BribeStrings.hintSelectDepartment, "Revenue");
        assertEquals("Land records", row(form, BribeStrings.hintSelectTransaction).getItemText(1).trim());
    }

    @Test
    public void fighterAndHonestOfficerReportsPostAnonymouslyWithoutAmount() throws Exception {
        String[][] jobs = {{"2", BribeStrings.menuBribeFighterReport}, {"3", BribeStrings.menuCelebrateOfficer}};
        ItemCategory[] categories = {ReportCategories.bribeFighterItem, ReportCategories.metHonestOfficerItem};
        for (int i = 0; i < 2; i++) {
            PostScreen form = form(categories[i]);
            String texts = AppRunner.texts(form);
            // These types have no amount input, so the title is input 0.
            assertTrue(texts, texts.startsWith(jobs[i][1]) && !texts.contains(BribeStrings.hintEnterAmount));
            place(form);
            date(form, 0, 2024);
            date(form, 1, 12);
            date(form, 2, 31);
            office(form);
            story(form, 0, "Officer " + jobs[i][0]);
            // share shows the contact part, anonymous hides it again
            AppRunner.act(AppRunner.find(form, OptionItem.class, " " + BribeStrings.optionShareStoryWith));
            // After share, a fifth FlagChecker exists at index 4; after anonymous, none is left.
            assertNotNull(AppRunner.search(form, FlagChecker.class, null, 4));
            AppRunner.act(AppRunner.find(form, OptionItem.class, " " + BribeStrings.optionStayAnonymous));
            assertNull(AppRunner.search(form, FlagChecker.class, null, 0));
            posted.clear();
            submit(form);
            assertEquals(BribeStrings.msgReportPosted, AppRunner.message());
            JSONObject sent = (JSONObject) posted.elementAt(0);
            // share_info 1 means anonymous, and neither amount nor full_name is sent.
            assertEquals(jobs[i][0] + "/1/false/false", sent.get("type") + "/" + sent.getString("share_info") + "/"
                    + sent.has("amount") + "/" + sent.has("full_name"));
            IncidentReport report = newest(jobs[i][0]);
            assertEquals("Officer " + jobs[i][0] + "/2024-12-31", report.getTitle() + "/" + report.getIncidentDate());
        }
    }

    @Test
    public void questionIsDatedTodayAndAsksNameAndEmail() throws Exception {
        PostScreen form = form(ReportCategories.askQuestionItem);
        String texts = AppRunner.texts(form);
        assertTrue(texts, texts.startsWith(BribeStrings.askQuestionTitle));
        // A question has no date pickers and no anonymous option.
        assertFalse(texts, texts.contains(BribeStrings.hintSelectDate) || texts.contains(BribeStrings.optionStayAnonymous));
        assertNull(AppRunner.search(form, SelectBox.class, null, 0));
        place(form);
        office(form);
        story(form, 0, "Is the licence fee fixed?");
        submit(form);
        assertEquals(BribeStrings.msgEnterName, AppRunner.message());
        AppRunner.type(input(form, 1), "Ravi");
        submit(form);
        assertEquals(BribeStrings.msgEnterEmail, AppRunner.message());
        // A hyphen in the part before @ is expected to be refused as an invalid email.
        AppRunner.type(input(form, 2), "ravi-k@mail.example");
        submit(form);
        assertEquals(BribeStrings.msgInvalidEmail, AppRunner.message());
        AppRunner.type(input(form, 2), "ravi@mail.example");
        posted.clear();
        submit(form);
        assertEquals(BribeStrings.msgQuestionPosted, AppRunner.message());
        JSONObject sent = (JSONObject) posted.elementAt(0);
        // The email is sent URL-encoded, @ becoming %40, and no share_info is sent.
        assertEquals("4/Ravi/ravi%40mail.example/false", sent.get("type") + "/" + sent.getString("full_name") + "/"
                + sent.getString("email") + "/" + sent.has("share_info"));
        IncidentReport report = newest("4");
        assertEquals("Is the licence fee fixed?/" + TODAY, report.getTitle() + "/" + report.getIncidentDate());
    }

    @Test
    public void reportChecksPlaceDateAmountOfficeAndStoryInOrder() {
        PostScreen form = form(ReportCategories.paidBribeItem);
        submit(form);
        assertEquals(BribeStrings.msgSelectCountry, AppRunner.message());
        pick(form, BribeStrings.hintSelectCountry, "India");
        submit(form);
        assertEquals(BribeStrings.msgSelectState, AppRunner.message());
        // the phone's focus is back on the State drop-down: the middle key opens its list, and again closes it
        AppRunner.phone();
        assertEquals(BribeStrings.hintSelectState, ((List) AppRunner.middleKey()).getString(0).trim());
        AppRunner.middleKey();
        pick(form, BribeStrings.hintSelectState, "Maharashtra");
        submit(form);
        assertEquals(BribeStrings.msgSelectCity, AppRunner.message());
        pick(form, BribeStrings.hintSelectCity, "Pune");
        submit(form);
        // With no date picked the date check fails before the amount is checked.
        assertEquals(BribeStrings.msgInvalidDate, AppRunner.message());

        // days follow the month and year, and stop at today in the current month
        Calendar now = Calendar.getInstance();
        date(form, 0, 2024);
        date(form, 1, 2);
        // February 2024 offers 29 days as a leap year; February 2023 offers 28.
        assertEquals(29, entries(dates(form, 2)));
        date(form, 0, 2023);
        assertEquals(28, entries(dates(form, 2)));
        date(form, 0, now.get(Calendar.YEAR));
        date(form, 1, now.get(Calendar.MONTH) + 1);
        // In the current month and year the day list ends at today.
        assertEquals(now.get(Calendar.DAY_OF_MONTH), entries(dates(form, 2)));
        // MONTH is zero-based, so below 11 means not December; +2 is then next month's number,
        // which is in the future.
        if (now.get(Calendar.MONTH) < 11) {
            date(form, 1, now.get(Calendar.MONTH) + 2);
            date(form, 2, 1);
            submit(form);
            assertEquals(BribeStrings.msgFutureDate, AppRunner.message());
            date(form, 1, now.get(Calendar.MONTH) + 1);
        }
        date(form, 2, now.get(Calendar.DAY_OF_MONTH));
        submit(form);
        assertEquals(BribeStrings.msgEnterAmount, AppRunner.message());
        AppRunner.type(input(form, 0), "200");
        submit(form);
        assertEquals(BribeStrings.msgSelectDepartment, AppRunner.message());
        pick(form, BribeStrings.hintSelectDepartment, "Police");
        submit(form);
        assertEquals(BribeStrings.msgSelectTransaction, AppRunner.message());
        pick(form, BribeStrings.hintSelectTransaction, "FIR registration");
        submit(form);
        assertEquals(BribeStrings.msgEnterTitle, AppRunner.message());
        AppRunner.type(input(form, 1), "FIR");
        submit(form);
        assertEquals(BribeStrings.msgEnterDescription, AppRunner.message());
    }

    @Test
    public void sharingChecksFlagsNameNumberEmailAndPrivacy() {
        PostScreen form = form(ReportCategories.bribeFighterItem);
        place(form);
        date(form, 0, 2020);
        date(form, 1, 1);
        date(form, 2, 1);
        office(form);
        story(form, 0, "Shared");
        AppRunner.act(AppRunner.find(form, OptionItem.class, " " + BribeStrings.optionShareStoryWith));
        // Expected messages in order: no flag, no name, an 11-digit number refused, then 98765
        // accepted, since step 4 asks for email. Then meena@mail and a hyphenated address are both
        // invalid, and with a valid email only the privacy check is left.
        String[] steps = {BribeStrings.msgSelectShareOption, BribeStrings.msgEnterName, BribeStrings.msgEnterContactNumber,
            BribeStrings.msgEnterContactNumber, BribeStrings.msgEnterEmail, BribeStrings.msgInvalidEmail,
            BribeStrings.msgInvalidEmail, BribeStrings.msgAcceptPrivacyPolicy};
        for (int i = 0; i < steps.length; i++) {
            submit(form);
            assertEquals("step " + i, steps[i], AppRunner.message());
            switch (i) {
            // Each case fixes what this step's submit refused; default runs after steps 6 and 7
            // and types the valid email both times.
            case 0: AppRunner.act(AppRunner.find(form, FlagChecker.class, BribeStrings.optionVigilanceCommission)); break;
            case 1: AppRunner.type(input(form, 1), "Meena"); break;
            case 2: AppRunner.type(input(form, 2), "98765432101"); break;
            case 3: AppRunner.type(input(form, 2), "98765"); break;
            case 4: AppRunner.type(input(form, 3), "meena@mail"); break;
            case 5: AppRunner.type(input(form, 3), "meena-s@mail.example"); break;
            default: AppRunner.type(input(form, 3), "meena@mail.example");
            }
        }
    }

    @Test
    public void viewAndFilterTabsOpenTheListAndTheFilter() {
        PostScreen form = form(ReportCategories.paidBribeItem);
        // Tab 0 opens the report list and tab 1 the filter; Back from each must return to this
        // form.
        ItemList tabs = (ItemList) AppRunner.find(form, ItemList.class, null);
        AppRunner.act(tabs.getComponent(0));
        AppRunner.waitFor(PageListScreen.class);
        AppRunner.command(BribeStrings.actionBack);
        AppRunner.waitFor(PostScreen.class);
        AppRunner.act(tabs.getComponent(1));
        AppRunner.waitFor(SearchScreen.class);
        AppRunner.command(BribeStrings.actionBack);
        row(form, BribeStrings.hintSelectCountry);
    }

    private static int entries(ScreenBase dialog) {
        int n = 0;
        while (AppRunner.search(dialog, ItemEntry.class, null, n) != null) {
            n++;
        }
        // Cancel closes the dialog so the next date call can open a picker again.
        AppRunner.command("Cancel");
        return n;
    }
}
