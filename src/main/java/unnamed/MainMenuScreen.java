/*
 * Shows a scrollable menu built from the admin menu categories, with one linked row per category.
 * handleEvent routes a selected category to its screen or action by comparing it with the shared
 * category constants.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

/**
 * Main Menu Screen
 *
 */
public final class MainMenuScreen extends BribeScreen {
    private Vector menuItems;
    private Container menuPanel;

    /**
     * @param midlet The main midlet instance
     * @param parent The parent screen
     */
    public MainMenuScreen(BribeMidlet midlet,BaseScreen parent) {
        super(midlet, parent);

        this.setLayout(new LayoutManager(2));
        menuPanel = new Container(new LayoutManager(2));
        menuPanel.setExpand(true);

        this.setScrollable(true);
        Container titleContainer = buildTitleBar(BribeStrings.menuAboutUsItem);
        add(titleContainer);
        add(menuPanel);

        this.menuItems = ReportCategories.getAdminMenu();
        ListRow previous = null;

        // Rows are chained through setPrevious in list order, the first row having null; the base
        // startLoad is called only after every row has been added.
        for(int i=0; i < this.menuItems.size(); i++) {
            ListRow menuItem = new ListRow(this, (ItemCategory) menuItems.elementAt(i));
            menuItem.setPrevious(previous);
            previous = menuItem;
            this.menuPanel.add(menuItem);

        }
        super.startLoad();
    }

    /**
     * {@inheritDoc}
     */
    public final void handleEvent(NamedItem item) {
        if(item instanceof ItemCategory) {
            ItemCategory menuItem = (ItemCategory) item;
            
            // Items are matched by equals against fixed category objects; an item that matches
            // none of them, or the question item, does nothing.
            if (menuItem.equals(ReportCategories.aboutIpabItem)) {
                new AboutScreen(midlet, this).startLoad();
            } else if (menuItem.equals(ReportCategories.bribeInNewsItem)) {
                new BribeListScreen(midlet, this, null, 1).startLoad();
            } else if (menuItem.equals(ReportCategories.askQuestionItem)) {
                // No action for this item
            } else if (menuItem.equals(ReportCategories.privacyPolicyItem)) {
                new SplashScreen2(midlet,this).startLoading();
            } else if (menuItem.equals(ReportCategories.aboutOrganizationItem)) {
                this.launchUrl("http://www.civicgroup.example");
            } else if (menuItem.equals(ReportCategories.partnerWithUsItem)) {
                // The subject is encoded before it is appended to the mail link, so its spaces
                // cannot break the query string.
                String subject = TextEncoder.encode("Partner with Civic Report");
                this.openUrl("mailto:info@civicreport.example?subject=" + subject);
            }
        } 
    }
}
