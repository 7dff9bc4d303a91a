/*
 * Lists one page of reports for a category, fetched on a new thread that display starts. run maps
 * the category to its code and calls the API for the current page, either by report type or
 * through filterReports with the stored filters, and keeps the results until loaded is cleared or
 * reloadRequested is set. showResults then rebuilds the body with one DetailRow per report and a
 * pager. A page change arrives in onIndexChanged, which clears loaded and starts the cycle again.
 * Menu choices open the posting or filter screens, and handleEvent opens a report's detail screen.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

/* Shows one page of reports for a category, either all of them or
 * only those matching the given search filters.
 */

final public class PageListScreen extends BribeScreen implements IndexListener, ActionListener, Runnable
{

    /**
     * Pages are numbered from 1; the value is sent with each fetch and replaced by onIndexChanged.
     */
    private int pageNumber = 1;
    /**
     * Total count the API reported after the last fetch; it sizes the pager when that is first
     * built.
     */
    private int itemCount;
    private Pager pager;
    /**
     * Set once the pager is in the footer, so later pages keep that pager instead of adding
     * another.
     */
    private boolean listAdded;
    private Vector results;
    private String categoryCode;
    private Container resultsContainer, bodyContainer, mainContainer;
    private Label titleLabel;
    private Container footerContainer;
    private ItemCategory category;
    /**
     * Caches results across display calls; reloadRequested, which is package-visible, forces a
     * refetch even while loaded is true.
     */
    private boolean loaded;
    boolean reloadRequested;
    private String countryId, stateId, cityId, departmentId, amountRange;
    /**
     * True selects filterReports with the stored filters; false lists every report of the
     * category.
     */
    private boolean searchMode;
    /**
     * The screen this list was opened from; the error path calls goBack on it.
     */
    private BaseScreen parentScreen;
    /**
     * Holds the same category as category; it picks the title, the category code and the detail
     * screen's category.
     */
    private ItemCategory categoryType;

    public PageListScreen(BribeMidlet midlet, BaseScreen parentScreen, ItemCategory category,
                          String countryId, String stateId, String cityId, String departmentId, String amountRange, boolean searchMode)
    {
        super(midlet, parentScreen);
        this.searchMode = searchMode;
        this.countryId = countryId;
        this.stateId = stateId;
        this.cityId = cityId;
        this.departmentId = departmentId;
        this.amountRange = amountRange;
        categoryType = category;
        this.parentScreen = parentScreen;
        setLayout(new ScreenLayout(2));
        this.category = category;
        setShowHeader(false);
        // Uses the full screen size for the inherited loading view.
        loadingView = new LoadingView(getWidth(), getHeight());
        setShowFooter(false);

        titleLabel = new Label();
        titleLabel.getStyle().setColor(0xff0000);
        titleLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        titleLabel.invalidate();

        mainContainer = new Container(new ScreenLayout(2));
        resultsContainer = new Container(new ScreenLayout(2));
        footerContainer = new Container(new ScreenLayout(2));
        bodyContainer = new Container(new ScreenLayout(2));

        resultsContainer.setScrollable(true);
        mainContainer.setScrollable(true);
        ReportCategories.getPostReportMenu().elementAt(0);
        ItemList categoryMenu = new ItemList(this, ReportCategories.getPostReportMenu());

        // Only the four known categories get a title bar; any other category gets none.
        if (categoryType.equals(ReportCategories.paidBribeItem))
            addItem(buildTitleBar(BribeStrings.menuBribeReports));
        else if (categoryType.equals(ReportCategories.bribeFighterItem))
            addItem(buildTitleBar(BribeStrings.menuBribeFighterReports));
        else if (categoryType.equals(ReportCategories.metHonestOfficerItem))
            addItem(buildTitleBar(BribeStrings.menuHonestOfficerReports));
        else if (categoryType.equals(ReportCategories.askQuestionItem))
            addItem(buildTitleBar(BribeStrings.menuQuestions));

        addItem(categoryMenu);
        // bodyContainer sits at index 0 of mainContainer, and showResults depends on that slot
        // when it swaps the body back in.
        mainContainer.insertItem(0, bodyContainer);
        addItem(mainContainer);


        addCommand(new ShowListCommand(this, BribeStrings.actionHome));
        addCommand(new RefreshPagesCommand(this, BribeStrings.actionRefresh));
    }

    public final void showSearch()
    {
        new MainMenuScreen2(midlet, this).display();
    }

    /**
     * A category outside the four known ones leaves categoryCode unchanged, which is null on the
     * first run.
     */
    public void run()
    {
        if (categoryType.equals(ReportCategories.paidBribeItem))
            categoryCode = "1";
        else if (categoryType.equals(ReportCategories.bribeFighterItem))
            categoryCode = "2";
        else if (categoryType.equals(ReportCategories.metHonestOfficerItem))
            categoryCode = "3";
        else if (categoryType.equals(ReportCategories.askQuestionItem))
            categoryCode = "4";

        try
        {
            // Fetches only on the first run, after a page change or when a reload is requested;
            // otherwise the cached results are drawn again.
            if (loaded == false || reloadRequested)
            {
                reloadRequested = false;
                if (!searchMode)
                    results = BribeApi.getReportsByReportType(pageNumber, categoryCode);
                else
                    results = BribeApi.filterReports(pageNumber, category, countryId,
                                                     stateId, cityId, departmentId, amountRange);
                // totalCount is read from BribeApi after the call, so it reflects whichever query
                // just ran.
                itemCount = BribeApi.totalCount;
                loaded = true;
            }
            // An empty or missing result shows a not-found message and stays on this screen.
            if (results != null && results.size() != 0)
                showResults();
            else
            {
                disposeLoading();
                Localization.pause();
                MessageDialog messageDialog = new MessageDialog(BribeStrings.msgReportsNotFound);

                // centre on screen
                messageDialog.centerOnScreen(getWidth(), getHeight());
            }
        }
        catch (ApiException e)
        {
            // On an API failure the loading view is closed, the message is shown after a short
            // pause, and the parent screen goes back.
            disposeLoading();
            try
            {
                Thread.sleep(200);
            }
            catch (InterruptedException ex)
            {
                ex.printStackTrace();
            }
            MessageDialog messageDialog = new MessageDialog(e.getMessage());

            // centre on screen
            messageDialog.centerOnScreen(this.getWidth(), this.getHeight());
            parentScreen.goBack();
        }
    }

    public final void display()
    {
        // Starts the fetch on a new thread and returns at once; run closes the loading view itself
        // once results or an error arrive.
        new Thread(this).start();
        loadingView.setActive(false);
        midlet.setBusy(false);
    }

    private void showResults()
    {
        if (bodyContainer != null)
        {
            bodyContainer.clear();
            // Replaces whatever occupies slot 0 with the emptied body, so a new page does not
            // stack on old content.
            if (mainContainer.getItem(0) != null)
            {
                mainContainer.removeItem(mainContainer.getItem(0));
                mainContainer.insertItem(0, bodyContainer);
            }
            reloadRequested = false;
        }

        if (!listAdded)
        {
            // The pager is built once with the first total count; later pages keep it.
            pager = new Pager(this, itemCount);
            footerContainer.addItem(pager);
            listAdded = true;
        }
        if (results != null && results.size() > 0)
        {
            if (resultsContainer != null)
                resultsContainer.clear();

            // Each row is linked to the row before it: with 3 reports, row 2 points to row 1 and
            // row 3 to row 2, while row 1 points to null.
            DetailRow prevRow = null;
            int size = results.size();
            for (int i = 0; i < size; i++)
            {
                IncidentReport report = (IncidentReport) results.elementAt(i);
                DetailRow row = new DetailRow(this, report);
                row.setPrevious(prevRow);
                prevRow = row;
                resultsContainer.addItem(row);
            }
            setContent(resultsContainer);
            if (resultsContainer.size() > 0)
            {
                // Focus starts on the first report row.
                setFocus(resultsContainer.getItem(0));
            }
            // The body holds the results first, then the footer with the pager.
            bodyContainer.addItem(resultsContainer);
            bodyContainer.addItem(footerContainer);
            // Loading is closed before the screen is shown, then layout and menu are refreshed for
            // the new rows.
            disposeLoading();
            super.display();
            refreshLayout();
            refreshMenu();
        }
        else
        {
            disposeLoading();
            try
            {
                Thread.sleep(200);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            MessageDialog messageDialog = new MessageDialog(BribeStrings.msgReportsNotFound);

            // centre on screen
            messageDialog.centerOnScreen(this.getWidth(), this.getHeight());
            parentScreen.goBack();
        }
    }

    public final void onIndexChanged(int pageNumber)
    {
        // Clearing loaded makes the next run fetch the requested page; choosing page 3 sends 3 to
        // the API.
        this.pageNumber = pageNumber;
        System.out.println("now paging calling.." + this.pageNumber);
        loaded = false;
        display();
    }

    /**
     * The filter screen is given this list's parent screen as its parent, not this list.
     */
    public void onMenuItemSelected(TitledPair ni)
    {
        if (ni.equals(ReportCategories.postReportsItem))
            new PostScreen(midlet, this, this.category).display();

        else if (ni.equals(ReportCategories.filterReportsItem))
            new SearchScreen(midlet, parentScreen, this.category).display();
    }

    public void handleEvent(NamedItem ni)
    {
        // Only report rows react; the detail screen loads the report's content by its content id.
        if (ni instanceof IncidentReport)
        {
            IncidentReport incidentReport = (IncidentReport) ni;
            DataLoader data = new DataLoader(incidentReport.getContentId());
            new StoryDetailScreen(midlet, this, data, categoryType).startLoading();
        }
    }
}
