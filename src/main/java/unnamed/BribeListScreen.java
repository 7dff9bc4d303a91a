/*
 * Lists news stories a page at a time. startLoad runs run on a new thread, which fetches the
 * current page and the total count; buildList then fills the list panel with one linked row per
 * story and adds a pager to the footer. The pager reports page changes through onIndexChanged,
 * which stores the page and loads again. Selecting a story opens it in a story screen.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

/**
 * Story listing screen.
 *
 */
public final class BribeListScreen extends BribeScreen implements IndexListener, Runnable{




	private Container listPanel;
	private Container bodyPanel;
	private Label titleLabel;
	/**
	 * Stories of the current page, replaced on each load; null means the fetch returned nothing.
	 */
	private Vector bribes;
	private Container footerPanel;
	/**
	 * Total item count, used only when the pager is first created.
	 */
	private int itemCount;
	/**
	 * Set after the first build so the pager is created and added to the footer once per screen;
	 * later loads reuse it with its first total.
	 */
	private boolean listBuilt;
	private Pager pager;
	/**
	 * Page requested from the API; the constructor overwrites this default with the page passed
	 * in.
	 */
	private int page = 1;

	/**
	 * Builds the containers of the listing screen.
	 *
	 * @param midlet The main midlet instance
	 * @param parent The parent screen
	 * @param category The selected media category
	 * @param page The page to show
	 */
	public BribeListScreen(BribeMidlet midlet, BaseScreen parent, ItemCategory category, int page) {
		super(midlet, parent);
		this.page = page;
		this.setLayout(new LayoutManager(2));
		setScrollable(false);
		loadingView = new LoadingView(this.getWidth(), this.getHeight());

		this.setShowTitle(false);
		titleLabel = new Label();
		titleLabel.style().setForeground(0xFF0000);
		titleLabel.style().setFont(Fonts.getBoldCommentFont());
		titleLabel.refresh();

		bodyPanel = new Container(new LayoutManager(2));
		listPanel = new Container(new LayoutManager(2));
		footerPanel = new Container(new LayoutManager(2));

		listPanel.setExpand(true);
		bodyPanel.setExpand(true);
		Container titleContainer = buildTitleBar(BribeStrings.menuBribeInNews);
		add(titleContainer);

		bodyPanel.add(listPanel);
		bodyPanel.add(footerPanel);
		add(bodyPanel);

		addCommand(new NewBribeButton(this, BribeStrings.actionHome));

		addCommand(new RefreshButton(this, BribeStrings.actionRefresh));
	 }


	/**
	 * Show new bribe screen
	 */
	public final void openNewBribe() {


		new MainMenuScreen2(midlet, this).startLoad();

	}

	/**
	 * {@inheritDoc}
	 */
	public final void run() {
		try {
			this.bribes = BribeApi.getInTheNews(this.page);
			// The total is taken from the API class's static field right after the fetch call.
			this.itemCount = BribeApi.totalCount;

			if (this.bribes != null) {


				buildList();
			} else {
				// A null result clears any rows left from an earlier page before the not-found
				// dialog is shown; the pager is not touched on this path.
				if (this.listPanel != null) {
					this.listPanel.clear();
				}
				disposeLoading();
				Localization.pause();
				MessageDialog msgDialog = new MessageDialog(BribeStrings.msgReportsNotFound);
				msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
			}

		}
		catch (ApiException apiError) {
			
			try {
				Thread.sleep(200);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			MessageDialog msgDialog = new MessageDialog(apiError.getMessage());
        	msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
        	
			// After an API error, a list with no parent opens the menu screen, while a list opened
			// from another screen returns to that parent.
			if (this.parent == null) {
				this.openNewBribe();
			} else {
				this.parent.goBack();  
			}
		}
	 }

	/**
	 * {@inheritDoc}
	 */

	 //Start the Thread for the loading view
	public final void startLoad() {
		new Thread(this).start();
		// The loading view is shown only for a list without a parent; a list opened from another
		// screen keeps it hidden.
		if (parent == null) {
			loadingView.setVisible(true);
		} else {
			loadingView.setVisible(false);
		}
		midlet.setBusy(false);
	}

	//Build the list rows from the loaded items
	private void buildList() {
		if (!this.listBuilt) {
			pager = new Pager(this, this.itemCount);
			footerPanel.add(pager);
			listBuilt = true;
			listPanel.setExpand(true);
		}

		if (this.bribes != null && this.bribes.size() > 0) {
			if (this.listPanel != null) {
				this.listPanel.clear();
			}
			DetailRow previous = null;
			// Each row is linked to the row above it through setPrevious, and the first row gets
			// null; with three stories row1 points to row0 and row2 points to row1.
			for (int i = 0, count = this.bribes.size(); i < count; i++) {
				NewsItem story = (NewsItem)this.bribes.elementAt(i);
				DetailRow storyRow = new DetailRow(this, story, story.getDescription());
				storyRow.setPrevious(previous);
				previous = storyRow;
				this.listPanel.add(storyRow);
			}
			this.setBody(this.listPanel);
			if (this.listPanel.size() > 0) {
				// Focus goes to the first row, so every newly loaded page starts at its top.
				this.setFocus(this.listPanel.get(0));
			}

			this.disposeLoading();
			super.startLoad();
			this.updateScreen();
		} else {
			this.disposeLoading();

			try {
				Thread.sleep(200);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}

			MessageDialog msgDialog = new MessageDialog(BribeStrings.msgReportsNotFound);
			msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
			// An empty but non-null page hides the pager, which exists by now because it is
			// created at the top of this method.
			this.pager.setVisible(false);
		}
	 }

	/**
	 * Sets the page and loads the list
	 * @param page The page to show.
	 */
	public final void onIndexChanged(int page) {
		this.page = page;
		this.startLoad();
	}

	/**
	 * {@inheritDoc}
	 */

	 // Opens the story screen when the item is a news item
	public final void handleEvent(NamedItem item) {
		if (item instanceof NewsItem) {
			NewsItem story = (NewsItem)item;
			DataLoader ref = new DataLoader(story.getContentId());
			// The story is fetched by its content id; the string given as the last argument is
			// passed through as is.
			new StoryScreen(midlet, this, ref, "1").startLoad();
		} 
	 }
}
