/*
 * Lists top bribe reports of one type. display() starts run() on a new thread, which fetches a
 * page by type; populateList turns each IncidentReport into a linked DetailRow, focuses the first
 * row and shows the screen. Choosing a row calls handleEvent, which opens a ReportDetailScreen
 * keyed by that report's content id. On an API error the screen goes back to its parent, or opens
 * the main menu when there is none.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

/**
 * Displays a list of top bribe reports.
 */
public final class ReportListScreen extends BribeScreen implements Runnable {

	private TextWidget title;

	private Vector reports;
	private Panel detailList;
	private Panel footer;
	
	private Panel list;
	/**
	 * Passed to BribeApi.getTopBribeStoriesPage on every fetch, including refreshes.
	 */
	private int type;

	public ReportListScreen(BribeMidlet midlet, BaseScreen parent, ItemCategory category, int type) {
		super(midlet, parent);

		setLayout(new LayoutManager(2));
		this.type = type;
		// setup the title bar
		setTitleVisible(false);
		
		loadingView = new LoadingView(getScreenWidth(), getScreenHeight());
		
		setScrollable(false);
		
		title = new TextWidget();
		
		title.getStyle().setColor(0xFF0000);
		
		title.getStyle().setFont(Fonts.getBoldCommentFont());
		
		title.applyDefaults();
		
		detailList = 	new Panel(new LayoutManager(2));
		
		list = new Panel(new LayoutManager(2));
		
		footer = new Panel(new LayoutManager(2));
		
		list.setSelectable(false);
		
		detailList.setSelectable(true);
		
		add(buildTitleBar(BribeStrings.menuTopBribeReports));
		
		detailList.add(list);
		detailList.add(footer);
		add(detailList);

		// setup commands
	
		addCommand(new ComposeButtonListener(this, BribeStrings.actionHome));

		addCommand(new RefreshButtonListener(this, BribeStrings.actionRefresh));
	}

	public final void openMainMenu() {
		final MainMenuScreen2 menu = new MainMenuScreen2(midlet, this);
		menu.display();
	}

	/**
	 * Runs on the thread started by display; an empty or null result clears any rows left from an
	 * earlier fetch before showing the not-found dialog.
	 */
	public final void run() {
		try {
			reports =  BribeApi.getTopBribeStoriesPage(type);
			if (reports == null || reports.size() == 0) {
				if (list != null) {
					list.clear();
				}
				// before showing any alert we wait for loading screen to dismiss
				disposeLoading();
				Localization.pause();
				new MessageDialog(BribeStrings.msgReportsNotFound).centerOnScreen(getScreenWidth(), getScreenHeight());
				return;
			}

			populateList();
		} catch (ApiException e) {
			// before showing any alert we wait for loading screen to dismiss
			disposeLoading();
			try{
			Thread.sleep(200l);
			}catch (InterruptedException ex) {
				ex.printStackTrace();
			}
			
			new MessageDialog(e.getMessage()).centerOnScreen(getScreenWidth(), getScreenHeight());
			// After the error dialog the user is sent back: to parent when there is one, otherwise
			// to the main menu.
			if (parent == null) {
				// no parent screen to go back to, so open the form
				openMainMenu();
			} else {
				parent.goBack();
			}
		}
	}

	/**
	 * Returns at once; the screen itself appears only when populateList calls super.display after
	 * the fetch.
	 */
	public final void display() {
		new Thread(this).start();
		loadingView.setVisible(false);
		midlet.setBusy(false);
	}
	
	/**
	 * Rebuilds the rows from scratch each time, so a refresh replaces the old rows instead of
	 * adding to them.
	 */
	private void populateList(){
		
		if (reports != null && reports.size() > 0) {
			if (list != null) {
				list.clear();
			}
			DetailRow row;
			DetailRow prevRow = null;
			IncidentReport report;
			final int count = reports.size();
			for (int i=0; i<count; i++) {
				report = (IncidentReport)reports.elementAt(i);
				row = new DetailRow(this, report);
				// Links each row to the one above it, so the first row's previous is null.
				row.setPrevious(prevRow);
				prevRow = row;
				list.add( row );
			}
			
			setBody(list );

			// set focus to first row
			if (list.getCount() > 0) {
				// Guarded because an empty panel has no row at index 0.
				focusItem(list.get(0));
			}
			// dismiss loading and display the screen
			disposeLoading();
			super.display();
			// refresh the screen
			refresh();
			return;
		}

		// before showing any alert we wait for loading screen to dismiss
		disposeLoading();
		try{
		Thread.sleep(200l);
		}catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		new MessageDialog(BribeStrings.msgReportsNotFound).centerOnScreen(getScreenWidth(), getScreenHeight());
		list.clear();
		
	}
	
	/**
	 * Ignores action and refetches the same type through display.
	 */
	public final void onRefresh(final int action) {
		display();
	}

	/**
	 * Items of any type other than IncidentReport are ignored; a report opens its detail screen,
	 * which loads itself in the background.
	 */
	public final void handleEvent(NamedItem item) {
		if (item instanceof IncidentReport) {
			final IncidentReport report = (IncidentReport)item;
			final DataLoader data = new DataLoader(report.getContentId()); 
			
			final ReportDetailScreen detailScreen=  new ReportDetailScreen(midlet,  this, data);
			detailScreen.display();
			
		}
	}
}
