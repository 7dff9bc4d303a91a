package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

/**
 * Displays the details of a single report.
 */
public final class ReportDetailScreen extends BaseScreen implements Runnable {

	private final BribeMidlet appMidlet;

	private TextWidget titleBar;

	private Vector comments;

	private Panel rightPanel;
	
	private  Panel leftPanel;
	
	public String commentResponse;
	
	private TextLabel titleLabel;
	
	private TextLabel dateLabel;
	
	private TextLabel countLabel;

	private TextLabel amountLabel;

	private TextLabel  locationLabel;

	private TextLabel   deptLabel;

	private TextLabel statusLabel;
	
	private TextLabel submitLabel;
	
	private  String reportKey;

	TextBox commentInput;

	private  ImageButton commentField;

	private TextWidget commentHint;
	
	IncidentReport report;
	

	public ReportDetailScreen(BribeMidlet midlet, BaseScreen parent, DataLoader summary) {
		super(midlet, parent);
		this.appMidlet = midlet;

		setLayout(new LayoutManager(2));

		// setup the title
	
		setTitleVisible(false);
		
		loadingView = new LoadingView(getScreenWidth(), getScreenHeight());
		
		setScrollable(false);
		
		titleBar = new TextWidget();
		
		titleBar.getStyle().setColor(0xFF0000);
		
		titleBar.getStyle().setFont(Fonts.getBoldCommentFont());
		
		titleBar.applyDefaults();
		
		final Panel content = new Panel(new LayoutManager(2));
		
		rightPanel = new Panel(new LayoutManager(2));
		
		leftPanel = new Panel(new LayoutManager(2));
		
		final Panel footer = new Panel(new LayoutManager(2));
		
		leftPanel.setSelectable(false);

		rightPanel.setSelectable(true);
		
		leftPanel.getStyle().setMargin( 0, 0, 5, 6);

		reportKey	= summary.getValue();

		add(buildTitleBar(BribeStrings.menuDetailReport));
		
		rightPanel.add(leftPanel);
		
		add(rightPanel);

		// setup commands
	
		addCommand(new FormButtonListener(this, BribeStrings.actionHome));

		addCommand(new RefreshButtonListener2(this, BribeStrings.actionRefresh));
		
		titleLabel = new TextLabel(Fonts.getHeadlineFont());
		
		dateLabel = new TextLabel(Fonts.getCommentFont());
		
		countLabel = new TextLabel(Fonts.getBoldCommentFont());
	    
		amountLabel= new TextLabel(Fonts.getBoldCommentFont());
	    
	    locationLabel= new TextLabel(Fonts.getBoldCommentFont());
	    
	    deptLabel= new TextLabel(Fonts.getBoldCommentFont());
	    
	    statusLabel= new TextLabel(Fonts.getBoldCommentFont());
	    
	    submitLabel= new TextLabel(Fonts.getHeadlineFont());
	    
	    submitLabel.setText(BribeStrings.actionTypeComment);
	    
	    commentInput = new TextBox();
		commentHint = new TextWidget("");
		
		titleLabel.getStyle().setColor( 0xFFFFFF );
		dateLabel.getStyle().setColor( 0xFFFFFF );
		
		countLabel.getStyle().setColor( 0xADADAD );
		amountLabel.getStyle().setColor( 0xADADAD );
		locationLabel.getStyle().setColor( 0xADADAD );
		deptLabel.getStyle().setColor( 0xADADAD );
		statusLabel.getStyle().setColor( 0xADADAD );
		
		submitLabel.getStyle().setColor(0xFFFFFF);
		dateLabel.getStyle().setColor(0xFFFFFF);
		
		// turn off the borders
		titleLabel.getStyle().setBorder( 0 );
	    dateLabel.getStyle().setBorder( 0 );
		
		countLabel.getStyle().setBorder( 0 );
	    
		amountLabel.getStyle().setBorder( 0 );
	    
	    locationLabel.getStyle().setBorder( 0 );
	    
	    deptLabel.getStyle().setBorder( 0 );
	    
	    statusLabel.getStyle().setBorder( 0 );
	    
	    submitLabel.getStyle().setBorder( 0 );
	    
	    submitLabel.getFocusStyle().setPadding(0, 10);
	    
	    commentHint.getStyle().setBorder( 0 );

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
		
		commentField = new ImageButton(BribeStrings.imageSubmit,BribeStrings.imageSubmit2);
		commentField.getFocusStyle().setMargin(2, 20);
		commentField.getFocusStyle().setMargin(0, 5);
		commentField.getSelectStyle().setMargin(2, 20);
		commentField.getSelectStyle().setMargin(0,5);
		commentField.getPressedStyle().setMargin(2, 20);
		commentField.getPressedStyle().setMargin(0,5);
		commentField.setLayoutMode( 1 );
		commentField.setListener(new SubmitListener(this));
		
		leftPanel.add(titleLabel);
		leftPanel.add(dateLabel);
		leftPanel.add(commentHint);
		leftPanel.add(new Spacer());
		
		// the spacing around the share icons depends on the screen size
		int margin= (getScreenHeight() > 210)? (( getScreenHeight() - 200 ) / 2):12;
		
		margin= (margin > 12)? 10:5;
		
		final IconButton fb = new IconButton(ImageLoader.load("facebook.png"));
		fb.getFocusStyle().setBackground(Backgrounds.getDefault());
		fb.setFocusedStyle(fb.getPressedStyle());
		fb.getSelectStyle().setMargin(5,5,margin,margin);
		fb.getFocusStyle().setMargin(5,5,margin,margin);
		fb.setListener(new FacebookShareListener2(this));
		
		final IconButton tb = new IconButton(ImageLoader.load("twitter.png"));
		tb.getFocusStyle().setBackground(Backgrounds.getDefault());
		tb.setFocusedStyle(tb.getPressedStyle());
		tb.getSelectStyle().setMargin(5,5,margin,margin);
		tb.getFocusStyle().setMargin(5,5,margin,margin);
		tb.setListener(new TwitterShareListener2(this));
		
		final IconButton eb = new IconButton(ImageLoader.load("mail.png"));
		eb.getFocusStyle().setBackground(Backgrounds.getDefault());
	    eb.setFocusedStyle(eb.getPressedStyle());
		eb.getFocusStyle().setMargin(5,5,margin,margin);
		eb.getSelectStyle().setMargin(5,5,margin,margin);
		eb.setProperty("TOOLTIPTEXT", "Share via Email");
		eb.setListener(new EmailShareListener2(this));
	
		
		final IconButton cb = new IconButton(ImageLoader.load("comment_icon.png"));
		cb.getFocusStyle().setBackground(Backgrounds.getDefault());
	    cb.setFocusedStyle(cb.getPressedStyle());
		cb.getFocusStyle().setMargin(5,5,margin,margin);
		cb.getSelectStyle().setMargin(5,5,margin,margin);
		cb.setListener(new CommentsListener(this));
		
		final Panel shareBar = new Panel(new LayoutManager(1));
		
		shareBar.add(fb);
		
		shareBar.add(tb);
		
		shareBar.add(eb);
		shareBar.add(cb);
		shareBar.getStyle().setAlign(4);
		int diff = (getScreenWidth() - shareBar.getPreferredWidth()) / 2;
		if(diff > 0){
			shareBar.getStyle().setMargin(0, 10, diff, 0);
		}
		shareBar.getStyle().setPadding(2, 10);
		shareBar.getStyle().setPadding(0, 5);
		leftPanel.add(shareBar);
		leftPanel.add(submitLabel);
		leftPanel.add(commentInput);
		leftPanel.add(commentField);

		updateFields();
		// refresh the screen
		refresh();
	}
	
	public final void openComments() {
		openScreen(report.getContentId());
	}
	
	public void shareFacebook(){
		final String fburl = new StringBuffer("http://m.facebook.com/sharer.php?u=")
		.append(TextEncoder.encode(report.getUrl()))
		.toString();
		launchUrl(fburl);
	}
	
	public void shareTwitter(){
		final String twitterUrl = new StringBuffer("http://mobile.twitter.com/home/?status=")
		.append(TextEncoder.encode(report.getTitle()))
		.append("+")
		.append(TextEncoder.encode(report.getUrl()))
		.toString();
		
		launchUrl(twitterUrl);
		
	}
	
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
	
	public final void run() {
		try {
		
			 comments =   BribeApi.getTopBribeStories(reportKey);
			
			if (comments == null || comments.size() == 0) {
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

	public final void display() {
		new Thread(this).start();
		loadingView.setVisible(false);
		midlet.setBusy(false);
	}


	public final void openForm() {
		final MainMenuScreen2 form = new MainMenuScreen2(appMidlet, this);
		form.display();
	}
	
	private void populateDetails(){
		if (comments != null && comments.size() > 0) {
			
			final int count = comments.size();
			for (int i=0; i<count; i++) {
					report = (IncidentReport)comments.elementAt(i);
			}
			
			titleLabel.setText(report.getTitle());
			dateLabel.setText(report.getDescription());
			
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

	public final void onRefresh(final int action) {
		display();
	}
	
	public final void openScreen(String category) {
		final SearchScreen2 searchScreen = new  SearchScreen2(appMidlet,this,category);
		
		searchScreen.show();
	}
}
