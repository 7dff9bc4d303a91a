package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/** What the menus open: news, articles, polls, about us, privacy policy, partner links. */
public class ContentTest {

    /**
     * Runs before each test, but the suite starts only once, so screens and records carry over
     * between tests.
     */
    @Before
    public void start() {
        AppRunner.start();
    }

    /** The news list shows the server's stories; a row opens its story, Back returns; page 2 is empty. */
    @Test
    public void newsListOpensStoryAndPages() {
        ScreenBase menu = aboutMenu();
        // Row 0 of this menu is the news list.
        AppRunner.act(NavigationTest.row(menu, 0));
        final BribeListScreen list = (BribeListScreen) AppRunner.waitFor(BribeListScreen.class);
        assertEquals(3, NavigationTest.count(list, DetailRow.class));
        // Each title and description ends with a space before the newline that texts adds.
        assertTrue(AppRunner.texts(list), AppRunner.texts(list).contains(
                "Citizens report bribes online \nA growing number of people report the bribes they paid. \n"));
        AppRunner.act(AppRunner.search(list, DetailRow.class, null, 1));
        ScreenBase story = AppRunner.waitFor(StoryScreen.class);
        assertTrue(AppRunner.texts(story), AppRunner.texts(story).contains(
                "RTO offices move services online\nOnline slots cut the role of agents at transport offices.\n"));
        AppRunner.command("Back");
        assertSame(list, AppRunner.waitFor(BribeListScreen.class));
        // Asks for page 2 on the event thread; the server has nothing there, so a message appears.
        AppRunner.ui().callSerially(new Runnable() {
            public void run() {
                list.onIndexChanged(2);
            }
        });
        assertEquals("Reports Not Found", AppRunner.message());
    }

    /**
     * Each "In The News Today" row lists the articles of its type; an article opens with its text, its
     * mail share URL-encodes reserved characters, Home opens the main menu and Back returns; a poll shows its
     * options with percentages, once each after a Refresh.
     */
    @Test
    public void articleCategoriesListTheirTypeAndOpenArticles() {
        ScreenBase menu = NavigationTest.open(new NavigationTest.Start() {
            ScreenBase make() {
                return new CategoryMenuScreen(AppRunner.midlet, null);
            }
        });
        // The first title of each of the five category rows. Row 3 opens an article, and row 4
        // opens a poll.
        String[] first = {"Bribe Eye: the RTO", "Why we pay", "Carry copies of everything", "Small bribes, big costs",
            "Have you paid a bribe this year?"};
        for (int i = 0; i < first.length; i++) {
            AppRunner.act(NavigationTest.row(menu, i));
            final TypedListScreen list = (TypedListScreen) AppRunner.waitFor(TypedListScreen.class);
            assertEquals(2, NavigationTest.count(list, DetailRow.class));
            assertTrue(AppRunner.texts(list), AppRunner.texts(list).contains(first[i] + " \n"));
            if (i >= 3) {
                AppRunner.act(AppRunner.search(list, DetailRow.class, null, 0));
                ScreenBase article = AppRunner.waitFor(StoryScreen2.class);
                String texts = AppRunner.texts(article);
                if (i == 3) {
                    assertTrue(texts, texts.contains("Everyday bribes add up to a heavy burden"));
                    Image photo = null;
                    // The photo is the first Choice that has an icon.
                    for (int k = 0; photo == null && AppRunner.search(article, Choice.class, null, k) != null; k++) {
                        photo = AppRunner.search(article, Choice.class, null, k).getIcon();
                    }
                    // The photo is expected to be as wide as the screen's height.
                    assertEquals(((StoryScreen2) article).getScreenHeight(), ((ImageAsset) photo).getWidth());
                    int buttons = NavigationTest.count(article, Button.class);
                    // The mail icon is the second-to-last Button on the article.
                    AppRunner.act(AppRunner.search(article, Button.class, null, buttons - 2));
                    // The comma in the title is encoded as %2C.
                    assertEquals("mailto:?subject=Civic%20Voice%3A%20Small%20bribes%2C%20big%20costs&body=Check%20out%20this%20story"
                            + "%20that%20I%20found%20in%20Civic%20Voice%20Java%20App%3A%0ASmall%20bribes%2C%20big%20costs%0Ahttp%3A%2F%2F"
                            + "www.reports.example%2Farticle%2F411", AppRunner.requests.lastElement());
                    // Home then Back must return to the same article instance.
                    AppRunner.command("Home");
                    AppRunner.waitFor(MainMenuScreen2.class);
                    AppRunner.command("Back");
                    assertSame(article, AppRunner.waitFor(StoryScreen2.class));
                } else {
                    AppRunner.command("Refresh");
                    texts = AppRunner.texts(ReportListTest.until(StoryScreen2.class, "Yes 46%"));
                    // The first "Yes" must begin the options in this order, and it must also be
                    // the last "Yes": a Refresh must not list the options twice.
                    assertEquals(texts, texts.indexOf("Yes 46%\nNo 38%\nRefused to pay 16%\n"), texts.lastIndexOf("Yes"));
                }
                AppRunner.command("Back");
                assertSame(list, AppRunner.waitFor(TypedListScreen.class));
                AppRunner.ui().callSerially(new Runnable() {
                    public void run() {
                        list.onIndexChanged(2);
                    }
                });
                assertEquals("Reports Not Found", AppRunner.message());
            }
            // Each pass returns to the same category menu instance before the next row is opened.
            AppRunner.softKey("Back");
            assertSame(menu, AppRunner.waitFor(CategoryMenuScreen.class));
        }
    }

    /** About us shows the app title, the JAD's version and the server's text. */
    @Test
    public void aboutUsShowsVersionAndServerText() {
        // Row 1 is About us; the version comes from the JAD.
        AppRunner.act(NavigationTest.row(aboutMenu(), 1));
        String texts = AppRunner.texts(AppRunner.waitFor(AboutScreen.class));
        assertTrue(texts, texts.contains("I PAID A BRIBE for Java Mobile\nVersion 1.0.0\n"));
        assertTrue(texts, texts.contains("I Paid A Bribe lets citizens report the bribes they paid"));
        AppRunner.command("Back");
    }

    /** The Help item opens the privacy policy with the server's text; Back returns to the menu. */
    @Test
    public void helpShowsPrivacyPolicy() {
        ScreenBase menu = aboutMenu();
        // Row 4 is the Help item.
        AppRunner.act(NavigationTest.row(menu, 4));
        String texts = AppRunner.texts(AppRunner.waitFor(SplashScreen2.class));
        assertTrue(texts, texts.contains("Privacy Policy\n"));
        assertTrue(texts, texts.contains("Reports are published without your name."));
        AppRunner.command("Back");
        assertSame(menu, AppRunner.waitFor(MainMenuScreen.class));
    }

    /** The partner rows hand the website and the URL-encoded mailto link to the platform, or say it was refused. */
    @Test
    public void partnerRowsOpenWebsiteAndMail() {
        ScreenBase menu = aboutMenu();
        AppRunner.act(NavigationTest.row(menu, 2));
        // Row 2 hands over the website and row 3 the mail link.
        assertEquals("http://www.civicgroup.example", AppRunner.requests.lastElement());
        AppRunner.act(NavigationTest.row(menu, 3));
        assertEquals("mailto:info@civicreport.example?subject=Partner%20with%20Civic%20Report",
                AppRunner.requests.lastElement());
        // Reset in finally, so later tests see the platform accept requests.
        AppRunner.denyRequests = true;
        try {
            AppRunner.act(NavigationTest.row(menu, 3));
            assertEquals(ApiConfig.webLinkPermissionMessage, AppRunner.message());
        } finally {
            AppRunner.denyRequests = false;
        }
    }

    /** TextEncoder through postComment: non-ASCII and reserved characters reach the server unchanged. */
    @Test
    public void commentTextSurvivesUrlEncoding() throws Exception {
        // Devanagari plus &, =, +, ?, /, %, #, quotes and braces: each must be encoded on the way
        // out and come back unchanged.
        String text = "नमस्ते & a=b+c?/%#\"{}";
        BribeApi.postComment("452", text);
        Vector comments = BribeApi.getComments("452");
        String found = null;
        for (int i = 0; i < comments.size(); i++) {
            // The report may hold other comments; any exact match counts.
            if (text.equals(((CommentItem) comments.elementAt(i)).getDescription())) {
                found = text;
            }
        }
        assertEquals(text, found);
    }

    private static ScreenBase aboutMenu() {
        return NavigationTest.open(new NavigationTest.Start() {
            ScreenBase make() {
                return new MainMenuScreen(AppRunner.midlet, null);
            }
        });
    }
}
