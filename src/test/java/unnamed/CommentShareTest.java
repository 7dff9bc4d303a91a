package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Comments (J11) and sharing (J12) from the detail screens of a report and of a top story. */
public class CommentShareTest {

    /** Opens the detail of a report (StoryDetailScreen) or of a top story (ReportDetailScreen), as their lists do. */
    static ScreenBase detail(final String id, final boolean report, String title) {
        AppRunner.start();
        AppRunner.ui().callSerially(new Runnable() {
            public void run() {
                if (report) {
                    new StoryDetailScreen(AppRunner.midlet, null, new DataLoader(id), ReportCategories.menuItemOne)
                            .startLoading();
                } else {
                    new ReportDetailScreen(AppRunner.midlet, null, new DataLoader(id)).display();
                }
            }
        });
        return ReportListTest.until(report ? (Class) StoryDetailScreen.class : ReportDetailScreen.class, title);
    }

    /** The n-th share or comment icon (0 Facebook, 1 Twitter, 2 Mail, 3 comments). */
    static Component icon(ScreenBase screen, int n) {
        Component shareBar = AppRunner.search(screen, Button.class, null, 0).getParent();
        return ((Container) shareBar).getComponent(n);
    }

    static void post(ScreenBase screen, Class box, Class submit, String text) {
        Component input = null;
        for (int i = 0; input == null || !input.isEditable(); i++) {
            input = AppRunner.search(screen, box, null, i);
        }
        AppRunner.type(input, text);
        AppRunner.act(AppRunner.find(screen, submit, null));
        assertEquals("Comment Successfully Posted", AppRunner.message());
        for (int i = 0; i < 100 && input.getText().length() > 0; i++) {
            AppRunner.sleep(20);
        }
        assertEquals("", input.getText());
    }

    @Test
    public void commentsArePostedAndListed() {
        ScreenBase story = detail("101", true, "Traffic fine settled");
        post(story, Label2.class, MenuItem.class, "Receipt? Never & nowhere – ₹300");
        AppRunner.act(icon(story, 3));
        ScreenBase comments = ReportListTest.until(SearchScreen2.class, "Receipt? Never & nowhere – ₹300");
        AppRunner.act(AppRunner.find(comments, ImageButton.class, null));
        assertEquals("Please enter any comment", AppRunner.message());
        post(comments, TextInput.class, ImageButton.class, "Same here: 50% extra");
        AppRunner.command("Refresh");
        ReportListTest.until(SearchScreen2.class, "Same here: 50% extra");
        ScreenBase top = detail("209", false, "Clerk explained every form");
        post(top, TextBox.class, ImageButton.class, "Good to hear");
        AppRunner.act(icon(top, 3));
        ReportListTest.until(SearchScreen2.class, "Good to hear");
    }

    @Test
    public void shareIconsOpenTheRightUrls() {
        ScreenBase story = detail("101", true, "Traffic fine settled");
        String url = "http://www.reports.example/report/101";
        String title = "Traffic+fine+settled+on+the+spot";
        assertShare(story, 0, "http://m.facebook.com/sharer.php?u=" + url);
        assertShare(story, 1, "http://mobile.twitter.com/home/?status=" + title + "+" + url);
        assertShare(story, 2, "mailto:?subject=I+Paid+A+Bribe%3A+" + title + "&body=Check+out+this+story+that+I+found+in"
                + "+I+Paid+A+bribe+Java+App%3A%0A" + title + "%0Ahttp%3A%2F%2Fwww.reports.example%2Freport%2F101");
        ScreenBase top = detail("204", false, "Got my licence without paying");
        url = "http://www.reports.example/story/204";
        title = "Got+my+licence+without+paying";
        assertShare(top, 0, "http://m.facebook.com/sharer.php?u=" + url);
        assertShare(top, 1, "http://mobile.twitter.com/home/?status=" + title + "+" + url);
        assertShare(top, 2, "mailto:?subject=Civic+Watch%3A+" + title + "&body=Check+out+this+story+that+I+found+in"
                + "+Civic+Watch+Java+App%3A%0A" + title + "%0Ahttp%3A%2F%2Fwww.reports.example%2Fstory%2F204");
    }

    private static void assertShare(ScreenBase screen, int icon, String url) {
        AppRunner.act(icon(screen, icon));
        assertEquals(url, AppRunner.requests.lastElement());
    }
}
