/*
 * Lists report pages as detail rows with a pager footer. Choosing a report opens a story detail
 * screen. show starts a thread whose run fetches the reports, then showReports fills the list.
 * onIndexChanged stores the new page and calls show again. An empty result or an API error shows a
 * message and returns to the parent screen, or to the main menu when there is no parent.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

public final class ReportListScreen2 extends BribeScreen implements
			IndexListener, Runnable {

	private Vector reports;
	
	private ItemCategory category;

	private boolean loaded;

	private ItemList listView;
	private ItemList container;
	private ItemList footer;
	private Pager pager;

	private int page = 1;
	private int itemCount;

	private Label header;

	private int type;

	public ReportListScreen2(BribeMidlet midlet,BaseScreen parent, ItemCategory category,int type) {
		super(midlet,parent);
		this.setLayout(new ScreenLayout(2));
		
		this.type = -1;
		
		
		this.setTitleVisible(false);
		this.loadingView = new LoadingView(this.getWidth(), this.getHeight());
		this.setCommandsVisible(false);
		
		
		
		
		this.header = new Label();
		this.header.getStyle().setForeground(0xff0000);
		this.header.getStyle().setFont(Fonts.getBoldCommentFont());
		this.header.refresh();
		
		
		this.container = new ItemList(new ScreenLayout(2));
		this.listView = new ItemList(new ScreenLayout(2));
		this.footer = new ItemList(new ScreenLayout(2));
		this.listView.setScrollable(true);
		this.container.setScrollable(true);
		
		
		this.category = category;
		
	
		
		// The latest-reports and all-reports categories get their own titles; every other category
		// gets the top-reports title.
		if (this.category.equals(ReportCategories.latestBribeReportsItem)) {
			addItem(buildTitleBar(BribeStrings.menuLatestBribeReports));
		} else if (this.category.equals(ReportCategories.allReportsItem)) {
			addItem(buildTitleBar(BribeStrings.menuAllReports));
		} else
			addItem(buildTitleBar(BribeStrings.menuTopBribeReports));

		

		// The container stacks the report list above the footer; the pager is added to the footer
		// on the first successful load.
		this.container.addItem(this.listView);
		this.container.addItem(this.footer);

		this.addItem(this.container);

		this.addCommand(new BackCommand2(this, BribeStrings.actionHome));
		this.addCommand(new RefreshCommand(this, BribeStrings.actionRefresh));
		

	}

	public void goHome() {
		new MainMenuScreen2(this.midlet,this).show();
	}

	
	public void run() {
		try {
			

			
			// Categories other than these four are fetched by page, and their count is read from
			// BribeApi.totalCount after the call. The four named ones use the top-stories call
			// with a fixed count of 20.
			if (!this.category.equals(ReportCategories.paidBribeItem) && 
					!this.category.equals(ReportCategories.metHonestOfficerItem)
					 && !this.category.equals(ReportCategories.bribeFighterItem) 
					 && !this.category.equals(ReportCategories.askQuestionItem)){
					
					reports = BribeApi
							.getReportsByCategory(page,category);
					
					this.itemCount = BribeApi.totalCount;
					
			}
			
		
			
			else {
				reports = BribeApi.getTopBribeStoriesPage(this.type);
				this.itemCount = 20;
			}
				
			
			// These two categories override whatever count was set above, with 50 and 20; the
			// count sizes the pager.
			if (this.category.equals(ReportCategories.latestBribeReportsItem)) {
				itemCount = 50;
			}else if (this.category.equals(ReportCategories.topBribeReportsItem)) {
				itemCount = 20;
			}

			// An empty page clears the list, removes the loading view, shows a message, then
			// leaves the screen.
			if (reports == null || reports.size() == 0) {
				
				
				
				disposeLoading();

				if (listView != null)
					listView.clear();

				

				Localization.pause();
				new MessageDialog(BribeStrings.msgReportsNotFound)
						.centerOnScreen(this.getWidth(), this.getHeight());

				if (this.parent == null) {

					goHome();
					return;
				} else {
					
					parent.goBack();
					return;
				}
			}else
			showReports();
		} catch (ApiException e) {
			
			// The 200 ms sleep runs after the loading view is removed and before the error dialog
			// is shown.
			disposeLoading();
			
			try {
				Thread.sleep(200);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
			new MessageDialog(e.getMessage()).centerOnScreen(this.getWidth(),this.getHeight());
			
			if (this.parent == null) {

				goHome();
				return;
			} else {
				
				parent.goBack();
				return;
			}
			
		}

	}

	/**
	 * Starts the load thread first. With no parent, only the loading indicator is turned on, and
	 * the screen appears later in showReports. With a parent, the screen is shown at once and the
	 * indicator is turned off.
	 */
	public void show() {
		
		
		
		(new Thread(this)).start();

		if (this.parent == null) {
			this.loadingView.setLoading(true);
		} else {
			super.show();
			
			this.loadingView.setLoading(false);

		}

	}

	private void showReports() {

		// The pager is created once, with the count from the first load; later pages reuse it.
		if (!loaded) {
			pager = new Pager(this, itemCount);
			footer.addItem(pager);
			
			loaded = true;
			
			this.listView.setScrollable(true);
			
		}

		// The list is cleared and rebuilt on each page, with each row chained to the previous one.
		if (reports != null && reports.size() > 0) {
			if (listView != null)
				listView.clear();

			DetailRow previousView = null;
			DetailRow reportView;

			int n = reports.size();
			IncidentReport report;
			
			for (int i = 0; i < n; i++) {
				report = (IncidentReport) reports.elementAt(i);

				reportView = new DetailRow(this , report);
				reportView.setPrevious(previousView);

				previousView = reportView;

				listView.addItem(reportView);

			}

			this.setContent(listView);

			// Focus goes to the first report so key navigation starts at the top.
			if (listView.size() > 0)
				setFocusedItem(listView.getItem(0));
			
			disposeLoading();
			super.show();
			
			
			
			
			refreshCommands();
		} else {
			
			
			disposeLoading();

			

			
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				new MessageDialog(BribeStrings.msgReportsNotFound).centerOnScreen(
						this.getWidth(), this.getHeight());

				this.pager.update();
				if (this.parent == null) {
					goHome();
				} else
					this.parent.goBack();

		}
	}

	
	/**
	 * Keeps the page chosen in the pager and reloads through show, which starts a new fetch
	 * thread.
	 */
	public void onIndexChanged(int page) {
		this.page = page;
		this.show();
	}

	
	/**
	 * Only IncidentReport items open a StoryDetailScreen, loaded by content id and given this
	 * screen's category.
	 */
	public void handleEvent(NamedItem item) {
		if (item instanceof IncidentReport) {
			IncidentReport report = (IncidentReport) item;
			
			new StoryDetailScreen(midlet, this, new DataLoader(report.getContentId()), category).startLoading();
			
		}

	}

	

}
