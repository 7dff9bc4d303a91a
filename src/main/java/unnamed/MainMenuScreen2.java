/*
 * Top-level menu screen: it lists ReportCategories.getFullMenu() as linked rows under a title bar
 * and routes each chosen category to its screen.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

public final class MainMenuScreen2
        extends BribeScreen {

    private Vector menuItems;
    private Container menuList;

    public MainMenuScreen2(BribeMidlet midlet, BaseScreen parent) {

        super(midlet, parent);

        setLayout(new FlowLayout(2));

        menuList = new Container(new FlowLayout(2));
        menuList.setVerticalScroll(true);
        setScrollable(false);
        // The built-in title is hidden, and the bar from buildTitleBar is added in its place
        // below.
        setTitleVisible(false);

        addComponent(buildTitleBar(BribeStrings.menuLabel));
        addComponent(menuList);

        menuItems = ReportCategories.getFullMenu();

        ListRow oldRow = null;

        for (int i = 0; i < menuItems.size(); i++) {

            ItemCategory menuItem = (ItemCategory) menuItems.elementAt(i);
            ListRow row = new ListRow(this, menuItem);
            row.setPrevious(oldRow);
            oldRow = row;

            menuList.addComponent(row);
        }

        super.show();
    }

    public final void handleEvent(final NamedItem menuItem) {

        if (menuItem instanceof ItemCategory) {

            ItemCategory category = (ItemCategory) menuItem;

            // Read-reports, news-today and about-us each open their own menu screen, and how-to
            // opens a type-1 TypedListScreen.
            if (category.equals(ReportCategories.readReportsItem)) {

                new MenuScreen(midlet, this).show();
            } else if (category.equals(ReportCategories.newsTodayItem)) {

                new CategoryMenuScreen(midlet, this).show();
            } else if (category.equals(ReportCategories.aboutUsItem)) {

                new MainMenuScreen(midlet, this).show();
            }

            else if (category.equals(ReportCategories.howToItem)) {

                new TypedListScreen(midlet, this, category, 1).show();
            } else {
                // Any category not matched above lands here, so a menu entry opens a PostScreen
                // for its category unless it has its own branch.
                new PostScreen(midlet, this, category).display();
            }
        }
    }
}
