/*
 * Builds a scrolling list of news categories under a title bar and opens a TypedListScreen for the
 * chosen category. The constructor fills the list from ReportCategories.getReportMenu() and shows
 * the screen at once. Row selections come back through handleEvent.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

public final class CategoryMenuScreen
        extends BribeScreen {

    private Vector categories;
    private Container categoryList;

    public CategoryMenuScreen(BribeMidlet midlet, BaseScreen parent) {

        super(midlet, parent);

        setLayout(new FlowLayout(2));

        categoryList = new Container(new FlowLayout(2));
        categoryList.setVerticalScroll(true);
        // Scrolling is left to categoryList alone: the screen itself, and with it the title bar,
        // is set not to scroll.
        setScrollable(false);
        setVerticalScroll(false);

        addComponent(buildTitleBar(BribeStrings.menuNewsTodayItem));
        addComponent(categoryList);

        categories = ReportCategories.getReportMenu();

        ListRow oldRow = null;

        for (int i = 0; i < categories.size(); i++) {

            ItemCategory menuItem = (ItemCategory) categories.elementAt(i);
            ListRow row = new ListRow(this, menuItem);
            // Each row is linked to the row before it, and the first row gets null.
            row.setPrevious(oldRow);
            oldRow = row;

            categoryList.addComponent(row);
        }

        super.show();
    }

    public final void handleEvent(final NamedItem menuItem) {

        if (menuItem instanceof ItemCategory) {

            ItemCategory category = (ItemCategory) menuItem;

            // The how-to category is ignored here, as is any category not matched below.
            if (!category.equals(ReportCategories.howToItem)) {

                if (category.equals(ReportCategories.editorialsItem)) {

                    // Type codes 2 to 6 are the same numbers StoryScreen2's constructor maps to
                    // the editorials, bribe-eye, comment-pieces, share-gyaan and polls title bars.
                    new TypedListScreen(midlet, this, category, 2).show();
                } else if (category.equals(ReportCategories.bribeEyeItem)) {

                    new TypedListScreen(midlet, this, category, 3).show();
                } else if (category.equals(ReportCategories.commentPiecesItem)) {

                    new TypedListScreen(midlet, this, category, 4).show();
                } else if (category.equals(ReportCategories.shareGyaanItem)) {

                    new TypedListScreen(midlet, this, category, 5).show();
                } else if (category.equals(ReportCategories.pollsItem)) {

                    new TypedListScreen(midlet, this, category, 6).show();
                }
            }
        }
    }
}
