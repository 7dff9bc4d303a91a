package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

/**
 * Main Menu Screen
 *
 */
public final class MainMenuScreen extends BribeScreen {
    private final BribeMidlet midlet4;
    private Vector menuItems;
    private Container menuPanel;

    /**
     * @param midlet The main midlet instance
     * @param parent The parent screen
     */
    public MainMenuScreen(BribeMidlet midlet,BaseScreen parent) {
        super(midlet, parent);
        this.midlet4 = midlet;

        this.setLayout(new LayoutManager(2));
        menuPanel = new Container(new LayoutManager(2));
        menuPanel.setExpand(true);

        this.setScrollable(true);
        Container titleContainer = buildTitleBar(BribeStrings.menuAboutUsItem);
        add(titleContainer);
        add(menuPanel);

        this.menuItems = ReportCategories.getItems();
        MenuItemRow previous = null;

        for(int i=0; i < this.menuItems.size(); i++) {
            MenuItemRow menuItem = new MenuItemRow(this, (ItemCategory) menuItems.elementAt(i));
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
            
            if (menuItem.equals(ReportCategories.ABOUT_US)) {
                new AboutScreen(midlet4, this).startLoad();
            } else if (menuItem.equals(ReportCategories.READ_REPORTS)) {
                new BribeListScreen(midlet4, this, null, 1).startLoad();
            } else if (menuItem.equals(ReportCategories.ASK_QUESTION)) {
                // No action for this item
            } else if (menuItem.equals(ReportCategories.HELP)) {
                new HelpScreen(midlet4,this).startLoad();
            } else if (menuItem.equals(ReportCategories.PARTNER_WEBSITE)) {
                this.launchUrl("http://www.civicgroup.example");
            } else if (menuItem.equals(ReportCategories.PARTNER_EMAIL)) {
                String subject = TextEncoder.encode("Partner with Civic Report");
                this.openUrl("mailto:info@civicreport.example?subject=" + subject);
            }
        } 
    }
}
