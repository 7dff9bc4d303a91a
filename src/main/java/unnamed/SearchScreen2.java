/*
 * Shows the comments for one content id and lets the user post a new one. show starts a thread
 * whose run fetches the comments, then showResults lists them as chained rows. The submit button
 * reaches submitComment through SearchSubmitListener. That method starts a SearchTask, which reads
 * contentId and the input text through the static accessors and stores the server reply in
 * commentResponse. The container stacks the comment list, the footer and the comment-entry panel.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

public final class SearchScreen2 extends BribeScreen implements
			IndexListener, Runnable {

	private Vector results;

	

	private ItemList listView;
	private ItemList commentPanel;
	private ItemList container;
	private ItemList footer;
	

	

	private Label title;
	private Label header;

	private String contentId;
	private TextInput inputArea;
	/**
	 * Kept for the error and empty paths, which call goBack on it.
	 */
	private BaseScreen parentScreen;
	/**
	 * Written by SearchTask; null or empty means the comment was not posted.
	 */
	public String commentResponse;

	public SearchScreen2(BribeMidlet midlet,BaseScreen parent, String contentId) {
		super(midlet,parent);
		this.parentScreen = parent;
		this.setLayout(new ScreenLayout(2));
		
		this.contentId = contentId;
		
		
		this.setTitleVisible(false);
		this.loadingView = new LoadingView(this.getWidth(), this.getHeight());
		this.setCommandsVisible(false);
		
		
		
		
		this.title = new Label();
		this.title.getStyle().setForeground(0xff0000);
		this.title.getStyle().setFont(Fonts.getBoldCommentFont());
		this.title.refresh();
		
		
		this.listView = new ItemList(new ScreenLayout(2));
		this.container = new ItemList(new ScreenLayout(2));
		this.commentPanel = new ItemList(new ScreenLayout(2));
		this.footer = new ItemList(new ScreenLayout(2));
		this.listView.setScrollable(true);
		// Only the comment list scrolls; the container holding it and the entry panel does not.
		this.container.setScrollable(false);
		
	
		
		
		this.addItem(this.buildTitleBar(BribeStrings.actionViewComments));
		

		

		this.header = new Label(BribeStrings.actionTypeComment);
		this.header.getStyle().setFont(Fonts.getBoldCommentFont());
		
		// Two images give the input box different backgrounds when normal and when focused.
		Image textAreaImage = PollOption.loadImage("text-area.png");
		Image textAreaActiveImage = PollOption.loadImage("text-area-active.png");
		
		
		this.inputArea = new TextInput();
		this.inputArea.setRows(3);
		
		this.inputArea.getFocusedStyle().setFont(Fonts.getTextAreaFont());
		this.inputArea.getNormalStyle().setFont(Fonts.getTextAreaFont());
		this.inputArea.setEditable(true);
		this.inputArea.getFocusedStyle().setBackground(textAreaActiveImage);
		this.inputArea.getNormalStyle().setBackground(textAreaImage);
		
		ImageButton submitButton = new ImageButton(BribeStrings.imageSubmit,BribeStrings.imageSubmit2);
		submitButton.getNormalStyle().setPadding(2,20);
		submitButton.getNormalStyle().setPadding(0,10);
		submitButton.getFocusedStyle().setPadding(2,20);
		submitButton.getFocusedStyle().setPadding(0,10);
		submitButton.getPressedStyle().setPadding(2,20);
		submitButton.getPressedStyle().setPadding(0,10);
		submitButton.setAlignment(1);
		submitButton.setListener(new SearchSubmitListener(this));
		
		
		this.commentPanel.addItem(header);
		this.commentPanel.addItem(inputArea);
		this.commentPanel.addItem(submitButton);

		// Focus starts on the input box, but a successful load later moves it to the first
		// comment.
		this.setFocusedItem(this.inputArea);
		this.commentPanel.getStyle().setMargin(1,10);
		this.commentPanel.getStyle().setMargin(3,10);
		this.container.addItem(this.listView);
		this.container.addItem(this.footer);
		this.container.addItem(this.commentPanel);

		this.addItem(this.container);

		this.addCommand(new SearchBackCommand(this, BribeStrings.actionHome));
		this.addCommand(new SearchRefreshCommand(this, BribeStrings.actionRefresh));
		

	}

	/**
	 * Empty or null text shows a prompt and refocuses the input without starting a thread.
	 * Otherwise posting runs on a SearchTask thread while the loading view is shown. The method
	 * returns true in both cases.
	 */
	public boolean submitComment() {
		String comment = this.inputArea.getText();
		if (comment == null || comment.length() == 0) {
			
			new MessageDialog(BribeStrings.msgEnterComment).centerOnScreen(this.getWidth(), this.getHeight());
			this.setFocusedItem(this.inputArea);
			
		}else {
			new Thread(new SearchTask(this)).start();
			
			loadingView.show();
		}
		
		return true;
	}

	public void goHome() {
		new MainMenuScreen2(this.midlet,this).show();
	}

	
	public void run() {
		try {
			
			
			
			this.results = BribeApi.getComments(contentId);
			
				
			
			// With no comments it shows a message and stays on this screen, so the user can still
			// write the first one.
			if (results == null || results.size() == 0) {
				
				disposeLoading();

				Localization.pause();
				new MessageDialog(BribeStrings.msgCommentsUnavailable)
						.centerOnScreen(this.getWidth(), this.getHeight());

			}else
			showResults();
		} catch (ApiException e) {
			// After an API error the screen returns to the parent it was opened from.
			disposeLoading();
			
			try {
				Thread.sleep(200);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
			new MessageDialog(e.getMessage()).centerOnScreen(this.getWidth(),this.getHeight());
			
			
				
				this.parentScreen.goBack();
				return;
			
			
		}

	}

	/**
	 * The loading indicator and the busy flag are cleared right after the fetch thread starts, not
	 * when it finishes.
	 */
	public void show() {
		(new Thread(this)).start();
		loadingView.setLoading(false);
		midlet.setBusy(false);
		

	}

	/**
	 * Rebuilds the list from the fetched comments, focuses the first one, then shows the screen.
	 * Its empty branch goes back to the parent screen.
	 */
	private void showResults() {

		if (results != null && results.size() > 0) {
			if (listView != null)
				listView.clear();

			CommentView previousView = null;
			CommentView resultView;

			int n = results.size();
			CommentItem result;
			
			for (int i = 0; i < n; i++) {
				result = (CommentItem) results.elementAt(i);

				resultView = new CommentView(this , result);
				resultView.setPrevious(previousView);

				previousView = resultView;

				listView.addItem(resultView);

			}

			this.setContent(listView);

			if (listView.size() > 0)
				setFocusedItem(listView.getItem(0));
			
			disposeLoading();
			super.show();
			

		} else {
			disposeLoading();
			
			
			
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				new MessageDialog(BribeStrings.msgCommentsUnavailable).centerOnScreen(
						this.getWidth(), this.getHeight());

			
				this.parentScreen.goBack();

		}
	}

	
	/**
	 * The page number is ignored; the whole comment list is fetched again.
	 */
	public void onIndexChanged(int page) {
		
		this.show();
	}

	
	public void handleEvent(NamedItem item) {
		if (item instanceof IncidentReport) {
			IncidentReport report = (IncidentReport) item;
			
			DataLoader data = new DataLoader(report.getContentId());
			
		}

	}

	/**
	 * These static accessors let same-package helpers such as SearchTask read the private content
	 * id and input box.
	 */
	static String contentIdOf(SearchScreen2 screen) {
		return screen.contentId;
	}

	static TextInput inputAreaOf(SearchScreen2 screen) {
		return screen.inputArea;
	}

}
