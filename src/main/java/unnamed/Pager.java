package unnamed;

/**
 *
 * Displays a horizontal segmented pager.
 *
 * At most {@link #visiblePages} page tabs are shown at a time. When there are
 * more pages, '<' and '>' buttons shift the visible range of tabs.
 *
 */
public final class Pager extends Container {

    /**
     * The strip of visible page tabs.
     */
    Container tabStrip;
    /**
     * Shifts <c>tabStrip</c> to the previous page numbers. Only added when
     * there are more pages than visible tabs.
     */
    TextButton prevButton;
    /**
     * Shifts <c>tabStrip</c> to the next page numbers. Only added when there
     * are more pages than visible tabs.
     */
    private TextButton nextButton;
    /**
     * The number of tabs shown in the tabStrip.
     */
    static int visiblePages = 5;
    /**
     * The number of pages in the data set.
     */
    int pageCount;

    /**
     * The currently selected page.
     */
    private int currentPage;

    public final void setCurrentPage(final int pageNumber) {
        this.currentPage = pageNumber;
    }

    /**
     *
     *
     * @param pageListener notified when a page tab is selected.
     * @param itemCount The count of items overall, used to produce the correct
     * number of tabs
     */
    public Pager(final IndexListener pageListener, final int itemCount) {
        this.setLayout(new BorderLayout());
        this.setScrollable(true);

        this.tabStrip = new Container(new FlowLayout(1));
        this.tabStrip.getNormalStyle().setPadding(0, 0, 0, 0);

        this.prevButton = new TextButton("<");
        this.nextButton = new TextButton(">");

        // a remainder means one more, partially filled page
        pageCount = itemCount / ApiConfig.displayLimit;
        // ApiConfig.displayLimit must not be zero. With a limit of 10, 45 items give 4 + 1 = 5
        // pages, 40 give 4, and 0 give 0.
        if ((itemCount % ApiConfig.displayLimit) > 0) {
            pageCount++;
        }

        // with more pages than visible tabs, the tab strip can be shifted with '<' and '>'
        if (pageCount > visiblePages) {

            Container prevContainer = new Container();
            prevContainer.addComponent(prevButton);
            this.addComponent("West", prevContainer);

            this.prevButton.setActionListener(new PrevPageListener(this, pageListener));
            this.tabStrip.setLayout(new GridLayout(1, visiblePages));

            // The listeners rely on the strip holding exactly visiblePages tabs, reading the last
            // one at index visiblePages - 1.
            for (int i = 1; i <= visiblePages; i++) {
                TextButton tab = new TextButton(String.valueOf(i), pageListener, this);
                //selected color
                if (i == 1) {
                    currentPage = i;
                    styleActiveTab(tab);
                }
                this.tabStrip.addComponent(tab);
            }

            this.addComponent("Center", tabStrip);

            Container nextContainer = new Container();
            nextContainer.addComponent(nextButton);
            this.addComponent("East", nextContainer);
            this.nextButton.setActionListener(new NextPageListener(this, pageListener));
        } else {
            // With 0 or 1 page no tabs are added and currentPage stays 0.
            if (pageCount > 1) {

                for (int i = 1; i <= pageCount; i++) {
                    TextButton tab = new TextButton(String.valueOf(i), pageListener, this);
                    if (i == 1) {
                        currentPage = i;
                        styleActiveTab(tab);
                    }
                    this.tabStrip.addComponent(tab);
                }

                // center the tabStrip by padding its left side
                final int spacer = (this.getWidth() - this.tabStrip.getPreferredWidth()) / 2;

                if (spacer > 0) {
                    this.tabStrip.getNormalStyle().setPadding(3, 0, spacer, 0);
                }

                this.addComponent("Center", this.tabStrip);
            }

        }
    }

    /**
     * Resets the pressed style of every TextButton one level below the pager. In paging mode this
     * includes '<' and '>' in their containers.
     */
    public final void styleTabs() {

        for (int i = 0; i < this.getComponentCount(); i++) {
            if (this.getComponent(i) instanceof Container) {
                final Container list = (Container) this.getComponent(i);
                final int numComponents = list.getComponentCount();
                for (int j = 0; j < numComponents; j++) {
                    if (list.getComponent(j) instanceof TextButton) {
                        final TextButton t = (TextButton) list.getComponent(j);

                        t.getPressedStyle().setBackgroundImage(PollOption.loadImage("tab.png"));
                        t.getPressedStyle().setColor(0x333333);
                        t.getPressedStyle().setBorder(Border.create(4, 4, 0x7E7E7E));
                        t.getPressedStyle().setFont(Fonts.getTabItemFont());
                        t.getPressedStyle().setOpacity(0xff);

                    }
                }

            }
        }
    }

    /**
     * Updates the style of the <code>TextButton</code> parameter to indicate
     * its selection.
     *
     * @param tab The <code>TextButton</code> to style.
     */
    public static void styleActiveTab(final TextButton tab) {
        // Only the pressed style changes. Callers reset the other tabs with styleTabs first.
        tab.getPressedStyle().setBackgroundImage(PollOption.loadImage("tab-active.png"));
        tab.getPressedStyle().setColor(0xffffff);
        tab.getPressedStyle().setFont(Fonts.getTabItemFont());
        tab.getPressedStyle().setOpacity(0xff);
        tab.getPressedStyle().setBorder(Border.create(4, 4, 0xFD7000));
    }

    /**
     * Returns the current page the user is viewing.
     *
     * @param p The pager object to get current page.
     * @return the current page number
     */
    static int getCurrentPage(final Pager p) {
        return p.currentPage;
    }
}
