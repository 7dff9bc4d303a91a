/*
 * Shows one report with share icons and a comment box. The constructor builds the layout with
 * empty labels and keeps the report key from the DataLoader. display() starts run() on a new
 * thread, which fetches reports for that key; populateDetails then fills the title and description
 * and shows the screen. submitComment hands posting to CommentPostTask2, which reads commentInput
 * and report and writes commentResponse. The share and comment actions read report, so they need a
 * fetch to have succeeded first.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

/**
 * Displays the details of a single report.
 */
public final class ReportDetailScreen extends BaseScreen implements Runnable {


	private TextWidget titleBar;

	private Vector reports;

	private Panel rootPanel;
	
	private  Panel contentPanel;
	
	/**
	 * Written by CommentPostTask2 on its worker thread with the server's reply to the comment
	 * post.
	 */
	public String commentResponse;
	
	private TextLabel titleLabel;
	
	private TextLabel descriptionLabel;
	
	private TextLabel countLabel;

	private TextLabel amountLabel;

	private TextLabel  locationLabel;

	private TextLabel   deptLabel;

	private TextLabel statusLabel;
	
	private TextLabel hintLabel;
	
	/**
	 * Taken from the DataLoader in the constructor and sent to BribeApi.getTopBribeStories on each
	 * fetch.
	 */
	private  String reportKey;

	/**
	 * Package-visible so CommentPostTask2 can read the text and clear it after a successful post.
	 */
	TextBox commentInput;

	private  ImageButton submitButton;

	private TextWidget placeholderLabel;
	
	/**
	 * Stays null until populateDetails runs; the share, comment and post actions all dereference
	 * it.
	 */
	IncidentReport report;
	

	public ReportDetailScreen(BribeMidlet midlet, BaseScreen parent, DataLoader summary) {
		super(midlet, parent);

		setLayout(new LayoutManager(2));

		// setup the title
	
		setTitleVisible(false);
		
		// Created here because display and the comment flow show and hide it before the first
		// fetch returns.
		loadingView = new LoadingView(getScreenWidth(), getScreenHeight());
		
		setScrollable(false);
		
		titleBar = new TextWidget();
		
		titleBar.getStyle().setColor(0xFF0000);
		
		titleBar.getStyle().setFont(Fonts.getBoldCommentFont());
		
		titleBar.applyDefaults();
		
		final Panel content = new Panel(new LayoutManager(2));
		
		rootPanel = new Panel(new LayoutManager(2));
		
		contentPanel = new Panel(new LayoutManager(2));
		
		final Panel footer = new Panel(new LayoutManager(2));
		
		contentPanel.setSelectable(false);

		rootPanel.setSelectable(true);
		
		contentPanel.getStyle().setMargin( 0, 0, 5, 6);

		reportKey	= summary.getValue();

		add(buildTitleBar(BribeStrings.menuDetailReport));
		
		rootPanel.add(contentPanel);
		
		add(rootPanel);

		// setup commands
	
		addCommand(new FormButtonListener(this, BribeStrings.actionHome));

		addCommand(new RefreshButtonListener2(this, BribeStrings.actionRefresh));
		
		titleLabel = new TextLabel(Fonts.getHeadlineFont());
		
		descriptionLabel = new TextLabel(Fonts.getCommentFont());
		
		countLabel = new TextLabel(Fonts.getBoldCommentFont());
	    
		amountLabel= new TextLabel(Fonts.getBoldCommentFont());
	    
	    locationLabel= new TextLabel(Fonts.getBoldCommentFont());
	    
	    deptLabel= new TextLabel(Fonts.getBoldCommentFont());
	    
	    statusLabel= new TextLabel(Fonts.getBoldCommentFont());
	    
	    hintLabel= new TextLabel(Fonts.getHeadlineFont());
	    
	    hintLabel.setText(BribeStrings.actionTypeComment);
	    
	    commentInput = new TextBox();
		placeholderLabel = new TextWidget("");
		
		titleLabel.getStyle().setColor( 0xFFFFFF );
		descriptionLabel.getStyle().setColor( 0xFFFFFF );
		
		countLabel.getStyle().setColor( 0xADADAD );
		amountLabel.getStyle().setColor( 0xADADAD );
		locationLabel.getStyle().setColor( 0xADADAD );
		deptLabel.getStyle().setColor( 0xADADAD );
		statusLabel.getStyle().setColor( 0xADADAD );
		
		hintLabel.getStyle().setColor(0xFFFFFF);
		descriptionLabel.getStyle().setColor(0xFFFFFF);
		
		// turn off the borders
		titleLabel.getStyle().setBorder( 0 );
	    descriptionLabel.getStyle().setBorder( 0 );
		
		countLabel.getStyle().setBorder( 0 );
	    
		amountLabel.getStyle().setBorder( 0 );
	    
	    locationLabel.getStyle().setBorder( 0 );
	    
	    deptLabel.getStyle().setBorder( 0 );
	    
	    statusLabel.getStyle().setBorder( 0 );
	    
	    hintLabel.getStyle().setBorder( 0 );
	    
	    hintLabel.getFocusStyle().setPadding(0, 10);
	    
	    placeholderLabel.getStyle().setBorder( 0 );

		// Loaded once and shared: the selected style gets the active image and the focused style
		// the inactive one.
		final ImageResource inactiveImage = ImageLoader.load("text-area.png");
		final ImageResource activeImage = ImageLoader.load("text-area-active.png");

		// setup the comment text box's properties
		
		commentInput.setEditable( true );
		commentInput.setRows( 3 );
		commentInput.getStyle().setFont( Fonts.getBoldCommentFont() );
		commentInput.getSelectStyle().setFont(Fonts.getBoldCommentFont());
		commentInput.getFocusStyle().setFont(Fonts.getBoldCommentFont());
		commentInput.setMultiline( true );
		commentInput.getSelectStyle().setBackground( activeImage );
		commentInput.getFocusStyle().setBackground( inactiveImage );
		
		// Each margin setter is called twice per style, with arguments (2, 20) and then (0, 5).
		submitButton = new ImageButton(BribeStrings.imageSubmit,BribeStrings.imageSubmit2);
		submitButton.getFocusStyle().setMargin(2, 20);
		submitButton.getFocusStyle().setMargin(0, 5);
		submitButton.getSelectStyle().setMargin(2, 20);
		submitButton.getSelectStyle().setMargin(0,5);
		submitButton.getPressedStyle().setMargin(2, 20);
		submitButton.getPressedStyle().setMargin(0,5);
		submitButton.setLayoutMode( 1 );
		submitButton.setListener(new SubmitListener(this));
		
		contentPanel.add(titleLabel);
		contentPanel.add(descriptionLabel);
		contentPanel.add(placeholderLabel);
		contentPanel.add(new Spacer());
		
		// the spacing around the share icons depends on the screen size
		int margin= (getScreenHeight() > 210)? (( getScreenHeight() - 200 ) / 2):12;
		
		// Collapses to one of two values: height 320 gives 60 in the step above and then 10 here;
		// height 220 gives 10 and then 5; any height up to 210 gives 12 and then 5. The result is
		// 10 only when the height is 226 or more.
		margin= (margin > 12)? 10:5;
		
		final IconButton facebookButton = new IconButton(ImageLoader.load("facebook.png"));
		facebookButton.getFocusStyle().setBackground(Backgrounds.getDefault());
		facebookButton.setFocusedStyle(facebookButton.getPressedStyle());
		facebookButton.getSelectStyle().setMargin(5,5,margin,margin);
		facebookButton.getFocusStyle().setMargin(5,5,margin,margin);
		facebookButton.setListener(new FacebookShareListener2(this));
		
		final IconButton twitterButton = new IconButton(ImageLoader.load("twitter.png"));
		twitterButton.getFocusStyle().setBackground(Backgrounds.getDefault());
		twitterButton.setFocusedStyle(twitterButton.getPressedStyle());
		twitterButton.getSelectStyle().setMargin(5,5,margin,margin);
		twitterButton.getFocusStyle().setMargin(5,5,margin,margin);
		twitterButton.setListener(new TwitterShareListener2(this));
		
		final IconButton emailButton = new IconButton(ImageLoader.load("mail.png"));
		emailButton.getFocusStyle().setBackground(Backgrounds.getDefault());
	    emailButton.setFocusedStyle(emailButton.getPressedStyle());
		emailButton.getFocusStyle().setMargin(5,5,margin,margin);
		emailButton.getSelectStyle().setMargin(5,5,margin,margin);
		// Sets the tooltip text, a fixed English string that the language switch does not change.
		emailButton.setProperty("TOOLTIPTEXT", "Share via Email");
		emailButton.setListener(new EmailShareListener2(this));
	
		
		final IconButton commentButton = new IconButton(ImageLoader.load("comment_icon.png"));
		commentButton.getFocusStyle().setBackground(Backgrounds.getDefault());
	    commentButton.setFocusedStyle(commentButton.getPressedStyle());
		commentButton.getFocusStyle().setMargin(5,5,margin,margin);
		commentButton.getSelectStyle().setMargin(5,5,margin,margin);
		commentButton.setListener(new CommentsListener(this));
		
		final Panel shareBar = new Panel(new LayoutManager(1));
		
		shareBar.add(facebookButton);
		
		shareBar.add(twitterButton);
		
		shareBar.add(emailButton);
		shareBar.add(commentButton);
		shareBar.getStyle().setAlign(4);
		// Centres the share bar with a left margin: screen width 240 and a bar 160 wide give 40; a
		// bar as wide as or wider than the screen gets no margin.
		int diff = (getScreenWidth() - shareBar.getPreferredWidth()) / 2;
		if(diff > 0){
			shareBar.getStyle().setMargin(0, 10, diff, 0);
		}
		shareBar.getStyle().setPadding(2, 10);
		shareBar.getStyle().setPadding(0, 5);
		contentPanel.add(shareBar);
		contentPanel.add(hintLabel);
		contentPanel.add(commentInput);
		contentPanel.add(submitButton);

		// Runs before any data arrives, so the labels are still empty here; populateDetails
		// repeats these calls once the report is loaded.
		updateFields();
		// refresh the screen
		refresh();
	}
	
	/**
	 * Opens a SearchScreen2 for the loaded report's content id.
	 */
	public final void openComments() {
		openScreen(report.getContentId());
	}
	
	/**
	 * The report link is encoded so it survives as the single u parameter of the Facebook share
	 * URL.
	 */
	public void shareFacebook(){
		final String fburl = new StringBuffer("http://m.facebook.com/sharer.php?u=")
		.append(TextEncoder.encode(report.getUrl()))
		.toString();
		launchUrl(fburl);
	}
	
	/**
	 * The title and link are encoded separately and joined by a literal plus sign, which reads as
	 * a space in the query string.
	 */
	public void shareTwitter(){
		final String twitterUrl = new StringBuffer("http://mobile.twitter.com/home/?status=")
		.append(TextEncoder.encode(report.getTitle()))
		.append("+")
		.append(TextEncoder.encode(report.getUrl()))
		.toString();
		
		launchUrl(twitterUrl);
		
	}
	
	/**
	 * Builds a mailto URI with no recipient, so the user chooses one; subject and body are encoded
	 * separately, and the body puts the title and link on their own lines.
	 */
	public void shareEmail(){
		final String subject =  new StringBuffer("Civic Watch: ").append(report.getTitle()).toString();
		final String body = new StringBuffer("Check out this story that I found in Civic Watch Java App:\n")
		.append(report.getTitle())
		.append("\n")
		.append(report.getUrl())
		.toString();
		final String emailUrl =  new StringBuffer("mailto:?subject=")
		.append(TextEncoder.encode(subject))
		.append("&body=")
		.append(TextEncoder.encode(body))
		.toString();
		
		launchUrl(emailUrl);
		
	}
	
	public void openUrl(String url){
		launchUrl(url);
	}
	
	/**
	 * Runs on the thread started by display. A null or empty result closes the loading view, calls
	 * Localization.pause and shows the not-found dialog, and the screen is never displayed. An
	 * ApiException closes the loading view, waits 200 ms and shows the error message.
	 */
	public final void run() {
		try {
		
			 reports =   BribeApi.getTopBribeStories(reportKey);
			
			if (reports == null || reports.size() == 0) {
				// before showing any alert we wait for loading screen to dismiss
				disposeLoading();
				Localization.pause();
				new MessageDialog(BribeStrings.msgDetailsNotFound).centerOnScreen(getScreenWidth(), getScreenHeight());
				return;
			}

			populateDetails();
		} catch (ApiException e) {
			// before showing any alert we wait for loading screen to dismiss
			disposeLoading();
			try{
			Thread.sleep(200l);
			}catch (InterruptedException ex) {
				ex.printStackTrace();
			}
			
			new MessageDialog(e.getMessage()).centerOnScreen(getScreenWidth(), getScreenHeight());
		}
	}

	/**
	 * An empty or null comment shows a prompt and moves focus back to the box; otherwise
	 * CommentPostTask2 starts and the loading view is shown while it runs. Both paths return true.
	 */
	public final boolean submitComment() {
		final String comment = commentInput.getText();
		if(comment == null || comment.length() == 0) {
			new MessageDialog(BribeStrings.msgEnterComment).centerOnScreen(getScreenWidth(), getScreenHeight());
			focusItem( commentInput );
		} else {
			new Thread(new CommentPostTask2(this)).start();
			loadingView.display();
		}
		return true;
	}

	/**
	 * Does not show the screen itself; it starts the fetch and returns at once, and the screen
	 * appears only when populateDetails calls super.display.
	 */
	public final void display() {
		new Thread(this).start();
		loadingView.setVisible(false);
		midlet.setBusy(false);
	}


	public final void openMainMenu() {
		final MainMenuScreen2 menu = new MainMenuScreen2(midlet, this);
		menu.display();
	}
	
	/**
	 * The loop leaves report holding the last element, so with several results only the last one
	 * is shown.
	 */
	private void populateDetails(){
		if (reports != null && reports.size() > 0) {
			
			final int count = reports.size();
			for (int i=0; i<count; i++) {
					report = (IncidentReport)reports.elementAt(i);
			}
			
			titleLabel.setText(report.getTitle());
			descriptionLabel.setText(report.getDescription());
			
			// dismiss loading and display the screen
			disposeLoading();
			super.display();
			
			updateFields();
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
		
		new MessageDialog(BribeStrings.msgDetailsNotFound).centerOnScreen(getScreenWidth(), getScreenHeight());
	}

	/**
	 * Ignores action and repeats the whole fetch through display.
	 */
	public final void onRefresh(final int action) {
		display();
	}
	
	public final void openScreen(String contentId) {
		final SearchScreen2 searchScreen = new  SearchScreen2(midlet,this,contentId);
		
		searchScreen.show();
	}
}
