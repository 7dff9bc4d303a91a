/*
 * Drives the comment and share features of the detail screens through AppRunner and checks the
 * messages and requests they produce. Detail screens are built on the UI event thread, then waited
 * for by class and title. Comments are typed into each screen's editable box and sent with its
 * submit component. The failure test points the http.proxyPort property at a local server that
 * answers 503 with no body, then at a port nothing listens on, and restores the property
 * afterwards. The share test presses icons 0 to 2 and compares the last recorded request with the
 * expected encoded URL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** Comments and sharing from the detail screens of a report and of a top story. */
public class CommentShareTest {

    /** Opens the detail of a report (StoryDetailScreen) or of a top story (ReportDetailScreen), as their lists do. */
    static ScreenBase detail(final String id, final boolean report, String title) {
        AppRunner.start();
        // The screen is built inside callSerially so it is made on the event thread; note that
        // report true opens StoryDetailScreen with startLoading, false opens ReportDetailScreen
        // with display.
        AppRunner.ui().callSerially(new Runnable() {
            public void run() {
                if (report) {
                    new StoryDetailScreen(AppRunner.midlet, null, new DataLoader(id), ReportCategories.paidBribeItem)
                            .startLoading();
                } else {
                    new ReportDetailScreen(AppRunner.midlet, null, new DataLoader(id)).display();
                }
            }
        });
        // The raw Class cast gives both branches one type, and until waits for a screen of that
        // class showing the title.
        return ReportListTest.until(report ? (Class) StoryDetailScreen.class : ReportDetailScreen.class, title);
    }

    /** The n-th share or comment icon (0 Facebook, 1 Twitter, 2 Mail, 3 comments). */
    static Component icon(ScreenBase screen, int n) {
        // The first Button on the screen is taken to sit in the share bar, whose children are then
        // read by position.
        Component shareBar = AppRunner.search(screen, Button.class, null, 0).getParent();
        return ((Container) shareBar).getComponent(n);
    }

    /** The screen's first editable component of the box's class: its comment box. */
    static Component input(ScreenBase screen, Class box) {
        Component input = null;
        // input starts null so the loop runs at least once; i counts matches of box, and matches
        // that are not editable are stepped over.
        for (int i = 0; input == null || !input.isEditable(); i++) {
            input = AppRunner.search(screen, box, null, i);
        }
        return input;
    }

    static void post(ScreenBase screen, Class box, Class submit, String text) {
        Component input = input(screen, box);
        AppRunner.type(input, text);
        AppRunner.act(AppRunner.find(screen, submit, null));
        assertEquals("Comment Successfully Posted", AppRunner.message());
        // The box is expected to be emptied after a successful post, possibly after the message
        // shows, so this polls up to 100 times 20 ms, about 2 s, before the final check.
        for (int i = 0; i < 100 && input.getText().length() > 0; i++) {
            AppRunner.sleep(20);
        }
        assertEquals("", input.getText());
    }

    @Test
    public void commentsArePostedAndListed() {
        ScreenBase story = detail("101", true, "Traffic fine settled");
        // The text carries an ampersand, a dash and a rupee sign, so the comments list is checked
        // for the exact characters that were posted.
        post(story, Label2.class, MenuItem.class, "Receipt? Never & nowhere – ₹300");
        AppRunner.act(icon(story, 3));
        ScreenBase comments = ReportListTest.until(SearchScreen2.class, "Receipt? Never & nowhere – ₹300");
        // Submitting with the comments box still empty must only prompt, with nothing posted.
        AppRunner.act(AppRunner.find(comments, ImageButton.class, null));
        assertEquals("Please enter any comment", AppRunner.message());
        post(comments, TextInput.class, ImageButton.class, "Same here: 50% extra");
        AppRunner.softKey("Refresh");
        ReportListTest.until(SearchScreen2.class, "Same here: 50% extra");
        ScreenBase top = detail("209", false, "Clerk explained every form");
        // On the top story screen the text is typed through the phone, not into a component found
        // by class.
        AppRunner.typeOnPhone("Good to hear: he explained all");
        AppRunner.act(AppRunner.find(top, ImageButton.class, null));
        assertEquals("Comment Successfully Posted", AppRunner.message());
        AppRunner.act(icon(top, 3));
        ReportListTest.until(SearchScreen2.class, "Good to hear: he explained all");
        AppRunner.softKey("Back");
        // Back must return the same ReportDetailScreen instance, not a newly built one.
        assertSame(top, AppRunner.waitFor(ReportDetailScreen.class));
    }

    /**
     * A comment the server refuses (an empty answer) or can't be reached for: each screen that posts comments
     * says so, and is back on top, not behind its loading view.
     */
    @Test
    public void commentThatFailsSaysSoAndGivesTheScreenBack() throws Exception {
        ScreenBase story = detail("101", true, "Traffic fine settled");
        failing(story, Label2.class, MenuItem.class);
        // failing restores the proxy port in its finally block, so this direct post reaches the
        // normal server.
        BribeApi.postComment("101", "Seen it too");
        AppRunner.act(icon(story, 3));
        failing(ReportListTest.until(SearchScreen2.class, "View Comments"), TextInput.class, ImageButton.class);
        failing(detail("209", false, "Clerk explained every form"), TextBox.class, ImageButton.class);
        AppRunner.open(new Runnable() {
            public void run() {
                new StoryScreen(AppRunner.midlet, null, new DataLoader("301"), "1").startLoad();
            }
        }, StoryScreen.class);
        failing(ReportListTest.until(StoryScreen.class, "Citizens report bribes online"), TextBox.class, SubmitRow.class);
        AppRunner.open(new Runnable() {
            public void run() {
                new StoryScreen2(AppRunner.midlet, null, new DataLoader("411"), "2", 2).startLoading();
            }
        }, StoryScreen2.class);
        failing(ReportListTest.until(StoryScreen2.class, "Small bribes, big costs"), Label2.class, MenuItem.class);
    }

    private static void failing(ScreenBase screen, Class box, Class submit) throws Exception {
        AppRunner.type(input(screen, box), "Not posted");
        // Port 0 lets the system pick a free loopback port; the handler is a lambda that answers
        // every path.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            // A length of -1 sends status 503 with no body, which the app must report as a comment
            // not posted.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        refusing.start();
        // The socket is opened on a free port and closed at once, leaving a port where connecting
        // is expected to fail.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        try {
            System.setProperty("http.proxyPort", String.valueOf(refusing.getAddress().getPort()));
            AppRunner.act(AppRunner.find(screen, submit, null));
            assertEquals(BribeStrings.msgCommentNotPosted, AppRunner.message());
            // The same screen must come back on top after each failure, not stay behind its
            // loading view.
            assertSame(screen, AppRunner.waitFor(screen.getClass()));
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
            AppRunner.act(AppRunner.find(screen, submit, null));
            assertEquals(BribeStrings.msgTryAgain, AppRunner.message());
            assertSame(screen, AppRunner.waitFor(screen.getClass()));
        } finally {
            // Points the proxy back at AppRunner.server for the tests that follow; stop(0) ends
            // the refusing server without delay.
            System.setProperty("http.proxyPort", String.valueOf(AppRunner.server.getPort()));
            refusing.stop(0);
        }
    }

    @Test
    public void shareIconsOpenTheRightUrls() {
        ScreenBase story = detail("101", true, "Traffic fine settled");
        String url = "http%3A%2F%2Fwww.reports.example%2Freport%2F101";
        String title = "Traffic%20fine%20settled%20on%20the%20spot";
        assertShare(story, 0, "http://m.facebook.com/sharer.php?u=" + url);
        assertShare(story, 1, "http://mobile.twitter.com/home/?status=" + title + "+" + url);
        // Subject and body carry a different app name prefix for a report than for a top story;
        // the title is %20-encoded and the URL fully percent-encoded.
        assertShare(story, 2, "mailto:?subject=I%20Paid%20A%20Bribe%3A%20" + title + "&body=Check%20out%20this%20story%20that%20I%20found%20in"
                + "%20I%20Paid%20A%20bribe%20Java%20App%3A%0A" + title + "%0Ahttp%3A%2F%2Fwww.reports.example%2Freport%2F101");
        ScreenBase top = detail("204", false, "Got my licence without paying");
        url = "http%3A%2F%2Fwww.reports.example%2Fstory%2F204";
        title = "Got%20my%20licence%20without%20paying";
        assertShare(top, 0, "http://m.facebook.com/sharer.php?u=" + url);
        assertShare(top, 1, "http://mobile.twitter.com/home/?status=" + title + "+" + url);
        assertShare(top, 2, "mailto:?subject=Civic%20Watch%3A%20" + title + "&body=Check%20out%20this%20story%20that%20I%20found%20in"
                + "%20Civic%20Watch%20Java%20App%3A%0A" + title + "%0Ahttp%3A%2F%2Fwww.reports.example%2Fstory%2F204");
    }

    private static void assertShare(ScreenBase screen, int icon, String url) {
        AppRunner.act(icon(screen, icon));
        // requests holds what the app opened; its last element is the URL from this icon.
        assertEquals(url, AppRunner.requests.lastElement());
    }
}
