/*
 * Lists articles of one numeric type in pages, shown as detail rows with a pager footer. Choosing
 * an article opens a StoryScreen2 for its content id. show starts a thread whose run fetches the
 * page, then showItems fills the list. onIndexChanged stores the page and reloads. An API error
 * returns to the parent screen or the main menu; an empty page shows a message and stays.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

public final class TypedListScreen extends BribeScreen implements
			IndexListener, Runnable {

	private Vector items;

	private boolean loaded;

	private ItemList listView;
	private ItemList container;
	private ItemList footer;
	private Pager pager;

	private int page = 1;
	private int itemCount;

	private Label header;

	private int type;

	public TypedListScreen(BribeMidlet midlet,BaseScreen parent, ItemCategory category,int type) {
		super(midlet,parent);
		this.setLayout(new ScreenLayout(2));
		
		this.type = type;
		
		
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
		
		System.out.println("type="+type);
		
		// Types 1 to 6 each pick a title bar; any other value adds no title bar.
		switch (type) {
			case 1:
					this.addItem(buildTitleBar(BribeStrings.menuHowTo));
					break;
			case 2:
					this.addItem(buildTitleBar(BribeStrings.menuEditorials));
					break;
			case 3:
					this.addItem(buildTitleBar(BribeStrings.menuBribeEye));
					break;
			case 4:
					this.addItem(buildTitleBar(BribeStrings.menuCommentPieces));
					break;
			case 5:
				this.addItem(buildTitleBar(BribeStrings.menuShareGyaan));
				break;
			case 6:
				this.addItem(buildTitleBar(BribeStrings.menuPolls));
		} 
	
		

		this.container.addItem(this.listView);
		this.container.addItem(this.footer);

		this.addItem(this.container);

		this.addCommand(new TypedBackCommand(this, BribeStrings.actionHome));
		this.addCommand(new TypedRefreshCommand(this, BribeStrings.actionRefresh));
		

	}

	public void goHome() {
		new MainMenuScreen2(this.midlet,this).show();
	}

	
	public void run() {
		try {
			
			
			
			// The type goes to the API as a string, so type 3 is sent as "3", along with the
			// current page. The total count is read after the call.
			this.items = BribeApi.getArticlesPage(this.type + "",page);
			
				
			this.itemCount = BribeApi.totalCount;
			
			
			// An empty page clears the list and shows a message but, unlike the error path, does
			// not leave the screen.
			if (items == null || items.size() == 0) {
				
				if (listView != null)
					listView.clear();
				
				disposeLoading();
				

				Localization.pause();
				new MessageDialog(BribeStrings.msgReportsNotFound)
						.centerOnScreen(this.getWidth(), this.getHeight());

			}else
			showItems();
		} catch (ApiException e) {
			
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
	 * Starts the fetch thread, then clears the loading indicator and the busy flag at once;
	 * showItems shows the screen when data arrives.
	 */
	public void show() {
		
		(new Thread(this)).start();

		loadingView.setLoading(false);

		
		midlet.setBusy(false);

	}

	private void showItems() {

		// The pager is built once from the first total count and reused for later pages.
		if (!loaded) {
			pager = new Pager(this, itemCount);
			footer.addItem(pager);
			
			loaded = true;
			
			this.listView.setScrollable(true);
			
		}

		if (items != null && items.size() > 0) {
			if (listView != null)
				listView.clear();

			DetailRow previousView = null;
			DetailRow articleView;

			int n = items.size();
			ArticleItem article;
			
			for (int i = 0; i < n; i++) {
				article = (ArticleItem) items.elementAt(i);

				// Each row also receives the article's created date as extra text.
				articleView = new DetailRow(this , article, article.getCreatedDate());
				articleView.setPrevious(previousView);

				previousView = articleView;

				listView.addItem(articleView);

			}

			this.setContent(listView);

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

		}
	}

	
	/**
	 * Stores the page chosen in the pager and fetches it through show.
	 */
	public void onIndexChanged(int page) {
		this.page = page;
		this.show();
	}

	
	public void handleEvent(NamedItem item) {
			if (item instanceof ArticleItem) {
				ArticleItem article = (ArticleItem) item;
				DataLoader data = new DataLoader(article.getContentId());
				// The type goes to StoryScreen2 both as a string and as an int, together with a
				// loader for the article's content id.
				new StoryScreen2(this.midlet,this,data,type+"",type).startLoading();
		}
	}

}
