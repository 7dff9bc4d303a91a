package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

public final class MainMenuScreen2
        extends BribeScreen {

    private final BribeMidlet midlet;
    private Vector menuItems;
    private Container menuList;

    public MainMenuScreen2(BribeMidlet midlet, BaseScreen parent) {

        super(midlet, parent);

        this.midlet = midlet;

        a(new FlowLayout(2));

        menuList = new Container(new FlowLayout(2));
        menuList.s(true);
        z(false);
        t(false);

        h(buildTitleBar(BribeStrings.menuLabel));
        h(menuList);

        menuItems = ReportCategories.getFullMenu();

        ListRow oldRow = null;

        for (int i = 0; i < menuItems.size(); i++) {

            ItemCategory menuItem = (ItemCategory) menuItems.elementAt(i);
            ListRow row = new ListRow(this, menuItem);
            row.e(oldRow);
            oldRow = row;

            menuList.h(row);
        }

        super.e_();
    }

    public final void handleEvent(final NamedItem menuItem) {

        if (menuItem instanceof ItemCategory) {

            ItemCategory category = (ItemCategory) menuItem;

            if (category.equals(ReportCategories.menuItemFive)) {

                new MenuScreen(midlet, this).e_();
            } else if (category.equals(ReportCategories.menuItemSix)) {

                new CategoryMenuScreen(midlet, this).e_();
            } else if (category.equals(ReportCategories.menuItemSeven)) {

                new MainMenuScreen(midlet, this).e_();
            }

            else if (category.equals(ReportCategories.menuItemFifteen)) {

                new TypedListScreen(midlet, this, category, 1).show();
            } else {
                new PostScreen(midlet, this, category).display();
            }
        }
    }
}
