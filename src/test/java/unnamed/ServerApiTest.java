/*
 * Calls BribeApi and DataLoader directly and checks how they page, filter, post and parse. The
 * checks cover paging with totals, each filter key, a posted report read back field by field, and
 * a comment that must survive encoding. seed is shared with ReportListTest through a static flag,
 * so it posts only once per JVM. Counts therefore use "at least" where other tests may have posted
 * more. A newly posted report is listed first, ahead of the server's data reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/** The server-facing rules, through the app's own BribeApi and DataLoader calls against the API replacement. */
public class ServerApiTest {

    /**
     * Static, so this class and ReportListTest share a single seeding. synchronized on seed keeps
     * two callers from both posting.
     */
    private static boolean seeded;

    /**
     * Posts 21 Bribe Fighter reports from Kathmandu (Revenue, Land records), then one on its Police, once, so that
     * type 2 has two pages and a filter on both country and department leaves out the newest one.
     */
    static synchronized void seed() throws Exception {
        AppRunner.start();
        if (!seeded) {
            // Posts 21 reports with the same country, city, department and transaction and no
            // amount. With the one after the loop, type 2 gains 22 reports, enough to fill page
            // one and spill onto page two.
            for (int i = 1; i <= 21; i++) {
                post(ReportCategories.bribeFighterItem, "Fighter report " + i, "Refused to pay, case " + i, "2", "211", "4",
                        "41", "");
            }
            post(ReportCategories.bribeFighterItem, "Refused at the police post", "No payment", "2", "211", "1", "11", "");
            seeded = true;
        }
    }

    /**
     * Every post shares the incident date 2024-06-01, which postedReportReadsBack checks. Returns
     * the content id that BribeApi gives back.
     */
    static String post(ItemCategory type, String title, String text, String country, String city, String dept,
            String tran, String amount) throws Exception {
        return BribeApi.postReport(type, title, text, country, city, dept, tran, "2024-06-01", amount, "1", "", "",
                "", "0", "0", "0", "1", "1");
    }

    @Test
    public void listsArePagedWithTotalsAndParsed() throws Exception {
        seed();
        Vector first = BribeApi.getReportsByReportType(1, "2");
        int total = BribeApi.totalCount;
        // At least 22, since seeding alone adds 22 and other tests may add more.
        assertTrue(total >= 22);
        assertEquals(20, first.size());
        Vector second = BribeApi.getReportsByReportType(2, "2");
        // Page two holds the remainder; a total of 25 leaves 5.
        assertEquals(total - 20, second.size());
        assertTrue(BribeApi.getReportsByReportType(3, "2").isEmpty());
        // The last element of page two is data report 104, because posted reports are listed ahead
        // of it.
        IncidentReport seedReport = (IncidentReport) second.lastElement();
        assertEquals("Refused to pay for an FIR", seedReport.getTitle());
        assertEquals("104", seedReport.getContentId());
        assertEquals("Mysuru | Police | 2024-04-15", seedReport.getSummary());
        assertEquals("2024-04-10", seedReport.getIncidentDate());
        assertEquals("FIR registration", seedReport.getTransaction().getTranName());
        assertEquals("http://www.reports.example/report/104", seedReport.getUrl());
        // These counts come from the server's reference data for the given ids.
        assertEquals(3, DataLoader.loadStates("1").size());
        assertEquals(2, DataLoader.loadCities("12").size());
        assertEquals(3, DataLoader.loadTransactions("1").size());
    }

    @Test
    public void eachFilterReachesItsKey() throws Exception {
        seed();
        assertAll(BribeApi.filterReports(1, ReportCategories.bribeFighterItem, "2", "", "", "", ""), "Kathmandu \\|.*", 20);
        // A state filter must return only reports whose city lies in that state, here at least
        // two.
        assertAll(BribeApi.filterReports(1, ReportCategories.paidBribeItem, "", "11", "", "", ""), "(Bengaluru|Mysuru) \\|.*", 2);
        assertAll(BribeApi.filterReports(1, ReportCategories.paidBribeItem, "", "", "121", "", ""), "Mumbai \\|.*", 1);
        assertAll(BribeApi.filterReports(1, ReportCategories.paidBribeItem, "", "", "", "2", ""), ".*\\| Municipal Services \\|.*", 1);
        // Ranges are "low-high" strings. Report 101 must fall only in the low range and 102 only
        // in the high one.
        Vector low = BribeApi.filterReports(1, ReportCategories.paidBribeItem, "", "", "", "", "0-500");
        Vector high = BribeApi.filterReports(1, ReportCategories.paidBribeItem, "", "", "", "", "5000-500000");
        assertTrue(ids(low).indexOf(",101,") >= 0 && ids(low).indexOf(",102,") < 0);
        assertTrue(ids(high).indexOf(",102,") >= 0 && ids(high).indexOf(",101,") < 0);
        assertTrue(ids(BribeApi.filterReports(1, ReportCategories.metHonestOfficerItem, "", "", "", "", "")).indexOf(",105,") >= 0);
        // No question-type report matches country 2, so the filter must give an empty list.
        assertEquals(0, BribeApi.filterReports(1, ReportCategories.askQuestionItem, "2", "", "", "", "").size());
    }

    @Test
    public void postedReportReadsBack() throws Exception {
        AppRunner.start();
        // The title mixes a rupee sign, &, a colon and ? to exercise the encoding of the posted
        // data.
        String title = "Paid at the taluk office: ₹500 & more?";
        String id = post(ReportCategories.paidBribeItem, title, "Clerk said \"fee\" = 500/+ tip; naïve", "1", "112", "4",
                "42", "700");
        assertTrue(id.length() > 0);
        IncidentReport back = (IncidentReport) BribeApi.getReportDetails(id).lastElement();
        assertEquals(title, back.getTitle());
        assertEquals("Clerk said \"fee\" = 500/+ tip; naïve", back.getDescription());
        assertEquals("700", back.getAmountPaid());
        assertEquals("2024-06-01", back.getIncidentDate());
        assertEquals("Mysuru", back.getCity().getCityName());
        assertEquals("Revenue", back.getDept().getDeptName());
        assertEquals("Income certificate", back.getTransaction().getTranName());
        assertEquals(id, ((IncidentReport) BribeApi.getReportsByReportType(1, "1").firstElement()).getContentId());
    }

    @Test
    public void commentRoundTripsThroughDoubleEncoding() throws Exception {
        AppRunner.start();
        // The text mixes accented Latin, Devanagari, and & + = ? / #, all of which carry meaning
        // in a URL.
        String text = "Très bien, हिंदी & a+b=c? /ok#1";
        // The count is taken first, so the check does not depend on comments posted earlier in the
        // JVM.
        int before = BribeApi.getComments("103").size();
        assertTrue(BribeApi.postComment("103", text).length() > 0);
        Vector comments = BribeApi.getComments("103");
        assertEquals(before + 1, comments.size());
        // After getComments, totalCount holds that content's comment total.
        assertEquals(before + 1, BribeApi.totalCount);
        // The newest comment comes first.
        assertEquals(text, ((CommentItem) comments.firstElement()).getDescription());
    }

    /**
     * Requires at least atLeast reports. String.matches must match each summary as a whole, so
     * patterns end in .* where text follows.
     */
    private static void assertAll(Vector reports, String pattern, int atLeast) {
        assertTrue(reports.size() + " < " + atLeast, reports.size() >= atLeast);
        for (int i = 0; i < reports.size(); i++) {
            String summary = ((IncidentReport) reports.elementAt(i)).getSummary();
            assertTrue(summary, summary.matches(pattern));
        }
    }

    /**
     * Commas on both sides of every id keep ",101," from matching inside an id such as 1101 or
     * 1012.
     */
    private static String ids(Vector reports) {
        StringBuffer out = new StringBuffer(",");
        for (int i = 0; i < reports.size(); i++) {
            out.append(((IncidentReport) reports.elementAt(i)).getContentId()).append(',');
        }
        return out.toString();
    }
}
