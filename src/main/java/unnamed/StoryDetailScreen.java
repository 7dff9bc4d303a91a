/*
 * Shows one report in full, with share buttons, a comment box and a submit button. The constructor
 * reads the story id from the given loader, picks the title bar from the category and builds the
 * labels and buttons once; startLoading then runs run() on a new thread, which fetches the report
 * details through BribeApi and hands them to showStory to fill the labels. currentStory, set by
 * showStory, is state shared with the share, comment and open-comments actions, so those actions
 * depend on a load having succeeded. Commands and listeners created here call back into its public
 * methods.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

public final class StoryDetailScreen extends BaseScreen implements IndexListener,
		Runnable {
	/**
	 * Result of the last detail fetch; run() replaces it on each load and showStory reads it.
	 */
	private Vector stories;
	public String title;
	public String commentResponse;
	private Choice titleLabel;
	private Label headlineLabel;
	private Label descriptionLabel;
	private Label amountLabel;
	private Label dateLabel;
	private Label cityLabel;
	private Label departmentLabel;
	private Label transactionLabel;
	private Label actionLabel;
	private Choice messageLabel;

	Label2 commentInput;
	private Container contentBox;
	private Container rootBox;
	private Container extrasBox;

	/**
	 * Set only by showStory; null until a fetch returns at least one report, and the share and
	 * comment actions dereference it.
	 */
	IncidentReport currentStory;
	private MenuItem submitButton;
	/**
	 * Id taken from the loader at construction and reused for every reload.
	 */
	private String storyId;

	public StoryDetailScreen(BribeMidlet midlet, BaseScreen parent,
			DataLoader storiesLoader, ItemCategory category) {
		super(midlet, parent);
                setLayout(new FlowLayout(2));
		setScrollable(false);
		loadingView	= new LoadingDialog(getWidth(), getHeight());
		setTitleVisible(false);
		
		this.titleLabel	= new Choice();
		this.titleLabel.getStyle().setFont(Fonts.getBoldCommentFont());
                this.titleLabel.getStyle().setBackground(0xff0000);
                this.titleLabel.applyStyle();

		new Container(new FlowLayout(2));
                contentBox	= new Container(new FlowLayout(2));
		rootBox	= new Container(new FlowLayout(2));
		new Container(new FlowLayout(2));
		extrasBox	= new Container(new
                FlowLayout(2));

		contentBox.setVerticalScroll(false);
		rootBox.setVerticalScroll(true);
		contentBox.getStyle().setPadding(0, 0, 5, 6);
		new ContentSpacer();
		// The story id is read once here, so reloads triggered later fetch the same report.
		storyId	= storiesLoader.getValue();

		// Only the four known categories get a title bar; any other category leaves the screen
		// without one.
		if (category.equals(ReportCategories.paidBribeItem)) {
			addComponent(buildTitleBar(BribeStrings.menuPaidBribe));
		} else if (category.equals(ReportCategories.bribeFighterItem)) {
			addComponent(buildTitleBar(BribeStrings.menuBribeFighter));
		} else if (category.equals(ReportCategories.metHonestOfficerItem)) {
			addComponent(buildTitleBar(BribeStrings.menuMetHonestOfficer));
		} else if (category.equals(ReportCategories.askQuestionItem)) {
			addComponent(buildTitleBar(BribeStrings.menuAskQuestion));
		}

		// contentBox does not scroll itself but sits inside the vertically scrolling rootBox, so
		// the whole page scrolls as one.
		rootBox.addComponent(contentBox);
		addComponent(rootBox);
		addCommand(new OpenDetailsCommand(this, BribeStrings.actionHome));
		addCommand(new ReloadCommand(this, BribeStrings.actionRefresh));
		
		headlineLabel	= new Label(Fonts.getHeadlineFont());
		descriptionLabel	= new Label(Fonts.getCommentFont());
		amountLabel	= new Label(Fonts.getBoldCommentFont());
		dateLabel	= new Label(Fonts.getBoldCommentFont());
		cityLabel	= new Label(Fonts.getBoldCommentFont());
		departmentLabel	= new Label(Fonts.getBoldCommentFont());
		transactionLabel	= new Label(Fonts.getBoldCommentFont());
		actionLabel	= new Label(Fonts.getHeadlineFont());
		actionLabel.setText(BribeStrings.actionTypeComment);
		commentInput	= new Label2();
		messageLabel	= new Choice("");

		headlineLabel.getStyle().setBackground(0xffffff);
		descriptionLabel.getStyle().setBackground(0xffffff);
		amountLabel.getStyle().setBackground(0xadadad);
		dateLabel.getStyle().setBackground(0xadadad);
		cityLabel.getStyle().setBackground(0xadadad);
		departmentLabel.getStyle().setBackground(0xadadad);
		transactionLabel.getStyle().setBackground(0xadadad);
		actionLabel.getStyle().setBackground(0xffffff);
		descriptionLabel.getStyle().setBackground(0xffffff);
		headlineLabel.getStyle().setBgTransparency(0);
		descriptionLabel.getStyle().setBgTransparency(0);
		amountLabel.getStyle().setBgTransparency(0);
		dateLabel.getStyle().setBgTransparency(0);
		cityLabel.getStyle().setBgTransparency(0);
		departmentLabel.getStyle().setBgTransparency(0);
		transactionLabel.getStyle().setBgTransparency(0);
		actionLabel.getStyle().setBgTransparency(0);
		actionLabel.getNormalStyle().setPadding(0, 10);
		messageLabel.getStyle().setBgTransparency(0);

		ImageAsset background	= PollOption.loadImage("text-area.png");
		ImageAsset focusBackground	= PollOption.loadImage(
			"text-area-active.png"
		);

		// Three wrapped rows; the normal and focused styles get different background images so the
		// field looks different when it has focus.
		commentInput.setEditable(true);
		commentInput.setRows(3);
		commentInput.getStyle().setFont(Fonts.getBoldCommentFont());
		commentInput.getFocusedStyle().setFont(Fonts.getBoldCommentFont());
		commentInput.getNormalStyle().setFont(Fonts.getBoldCommentFont());
		commentInput.setWrapping(true);
		commentInput.getFocusedStyle().setBackgroundImage(focusBackground);
		commentInput.getNormalStyle().setBackgroundImage(background);

	
		submitButton	= new MenuItem(
			BribeStrings.imageSubmit, BribeStrings.imageSubmit2
		);

		// Normal, focused and pressed styles receive identical margins so the button keeps the
		// same size when its state changes.
		submitButton.getNormalStyle().setMargin(2, 20);
		submitButton.getNormalStyle().setMargin(0, 5);
		submitButton.getFocusedStyle().setMargin(2, 20);
		submitButton.getFocusedStyle().setMargin(0, 5);
		submitButton.getPressedStyle().setMargin(2, 20);
		submitButton.getPressedStyle().setMargin(0, 5);
                submitButton.setAlignment(1);
		submitButton.setListener(new SubmitCommentListener2(this));

		contentBox.addComponent(headlineLabel);
		contentBox.addComponent(amountLabel);
		contentBox.addComponent(dateLabel);
		contentBox.addComponent(cityLabel);
		contentBox.addComponent(departmentLabel);
		contentBox.addComponent(transactionLabel);
		contentBox.addComponent(descriptionLabel);
		contentBox.addComponent(messageLabel);
		extrasBox.addComponent(new SeparatorLine());
		contentBox.addComponent(extrasBox);

		/* Buttons */

		int buttonSize	= 0;

		// Button size follows screen height: a height of 320 gives (320 - 200) / 2 = 60, while a
		// height of 210 or less falls back to 12.
		if (this.getHeight() > 210) {
			buttonSize	= (this.getHeight()-200)/2;
		} else {
			buttonSize	= 12;
		}

		int iconPadding	= 10;

		// buttonSize only decides the icon padding: a height of 225 gives (225 - 200) / 2 = 12 and
		// so padding 5, while 226 gives 13 and so padding 10.
		if (buttonSize <= 12) {
			iconPadding	= 5;
		}

		Button facebookButton	= new Button(
			PollOption.loadImage("facebook.png")
		);
		facebookButton.getNormalStyle().setBorder(Border.getDefaultBorder());
		// The focused style is replaced by the pressed style so a focused button looks pressed;
		// padding is then set on it.
		facebookButton.setFocusedStyle(facebookButton.getPressedStyle());
		facebookButton.getFocusedStyle().setPadding(5, 5, iconPadding, iconPadding);
		facebookButton.getNormalStyle().setPadding(5, 5, iconPadding, iconPadding);
		facebookButton.setListener(new FacebookShareListener4(this));

                Button twitterButton	= new Button(
                        PollOption.loadImage("twitter.png")
                );
		twitterButton.getNormalStyle().setBorder(Border.getDefaultBorder());
		twitterButton.setFocusedStyle(twitterButton.getPressedStyle());
		twitterButton.getFocusedStyle().setPadding(5, 5, iconPadding, iconPadding);
		twitterButton.getNormalStyle().setPadding(5, 5, iconPadding, iconPadding);
		twitterButton.setListener(new TwitterShareListener4(this));

                Button mailButton	= new Button(
                        PollOption.loadImage("mail.png")
                );
		mailButton.getNormalStyle().setBorder(Border.getDefaultBorder());
		mailButton.setFocusedStyle(mailButton.getPressedStyle());
		mailButton.getNormalStyle().setPadding(5, 5, iconPadding, iconPadding);
		mailButton.getFocusedStyle().setPadding(5, 5, iconPadding, iconPadding);
		mailButton.setTooltip("TOOLTIPTEXT", "Share via Email");
		mailButton.setListener(new EmailShareListener4(this));

		Button commentButton	= new Button(
			PollOption.loadImage("comment_icon.png")
		);

		commentButton.getNormalStyle().setBorder(Border.getDefaultBorder());
		commentButton.setFocusedStyle(commentButton.getPressedStyle());
		commentButton.getNormalStyle().setPadding(5, 5, iconPadding, iconPadding);
		commentButton.getFocusedStyle().setPadding(5, 5, iconPadding, iconPadding);
		commentButton.setListener(new OpenStoryListener(this));

		Container buttonsBox	= new Container(
			new FlowLayout(1)
		);

		buttonsBox.addComponent(facebookButton);
		buttonsBox.addComponent(twitterButton);
		buttonsBox.addComponent(mailButton);
		buttonsBox.addComponent(commentButton);
		buttonsBox.getStyle().setAlignment(4);

		// Half of the width the buttons leave free, e.g. (240 - 160) / 2 = 40 on a 240-wide
		// screen, is applied as padding; zero or negative values are skipped.
		int additionalPadding	= (this.getWidth() - buttonsBox.getPreferredWidth()) / 2;

		if (additionalPadding > 0) {
			buttonsBox.getStyle().setPadding(0, 10, additionalPadding, 0);
		}

		buttonsBox.getStyle().setPadding(2, 10);
		buttonsBox.getStyle().setPadding(0, 5);
		contentBox.addComponent(buttonsBox);
		contentBox.addComponent(actionLabel);
		contentBox.addComponent(commentInput);
		contentBox.addComponent(submitButton);
		updateLayout();
		refreshLayout();
	}
	
	/**
	 * Uses currentStory's content id, so it throws if no story has been shown yet;
	 * OpenStoryListener catches that.
	 */
	public void openComments() {
		openScreen(currentStory.getContentId());
	}

	/**
	 * The story URL is encoded with TextEncoder before being appended as a query parameter.
	 */
	public void shareOnFacebook() {
		String shareUrl	= "http://m.facebook.com/sharer.php?u=" + TextEncoder.encode(currentStory.getUrl());
		
		launchUrl(shareUrl);
	}

	/**
	 * Status text is the encoded title and the encoded URL joined by a plus sign.
	 */
	public void shareOnTwitter() {
                String shareUrl	= "http://mobile.twitter.com/home/?status=" + TextEncoder.encode(currentStory.getTitle()) + "+" + TextEncoder.encode(currentStory.getUrl());

                launchUrl(shareUrl);
        }

	/**
	 * Subject and body are each built in full and then encoded before being placed in the mailto
	 * query.
	 */
	public void shareByEmail() {
		String subject	= "I Paid A Bribe: " + currentStory.getTitle();
		
		subject	= TextEncoder.encode(subject);
		
		String body	= "Check out this story that I found in I Paid A bribe Java App:\n" + currentStory.getTitle() + "\n" + currentStory.getUrl();
		
		body	= TextEncoder.encode(body);

System.out.println(subject + "," + "body:" + body);
		String shareUrl	= "mailto:?subject=" + subject + "&body=" + body;

		launchUrl(shareUrl);
	}

	public void openUrl(String url) {
		launchUrl(url);
	}

    /**
     * Thread body started by startLoading: a null result shows a not-found message without calling
     * showStory, while an API failure closes the loading dialog and shows the exception's message.
     * Unlike showStory's empty-result path, neither case goes back to the parent.
     */
    public void run() {
	try {
		stories = BribeApi.getReportDetails(storyId);

		if (null != stories) {
			showStory();
		} else {
			disposeLoading();

			Localization.pause();

			MessageDialog dialog	= new MessageDialog(
				BribeStrings.msgDetailsNotFound
			);

			dialog.centerOnScreen(getWidth(), getHeight());
		}
        }

        catch(ApiException error) {
                disposeLoading();

                try {
                        Thread.sleep(200);
                }

                catch(InterruptedException ie) {
                        ie.printStackTrace();
                }

                MessageDialog dialog	= new MessageDialog(
			error.showError()
                );

                dialog.centerOnScreen(getWidth(), getHeight());

                return;
        }
    }

    /**
     * An empty or null comment shows a prompt and refocuses the field; otherwise ReportFetchTask
     * runs on a new thread behind the loading dialog. The result is true in both cases.
     */
    public boolean submitComment() {
                String comment	= commentInput.getText();

                if ((null != comment) && (0 != comment.length())) {
			Thread postThread	= new Thread(new ReportFetchTask(this));

			postThread.start();
                        loadingView.showDialog();
                } else {
                        MessageDialog dialog	= new MessageDialog(
				BribeStrings.msgEnterComment
			);

                        dialog.centerOnScreen(getWidth(), getHeight());
			setFocus(commentInput);
                }

                return true;
    }

    /**
     * Starts run() before laying out the loading dialog; calling this again, as onIndexChanged
     * does, starts another fetch thread.
     */
    public void startLoading() {
		Thread loadingThread	= new Thread(this);

		loadingThread.start();
		loadingView.layoutDialog(false);
		midlet.setBusy(false);
    }

    /**
     * A new main menu screen is built with this screen as its parent and then loaded.
     */
    public void openMainMenu() {
    	MainMenuScreen2 screen	= new MainMenuScreen2(midlet, this);

    	screen.startLoading();
    }

    /**
     * Fills the labels from the last report in stories; with no reports it closes the dialog,
     * shows a not-found message and returns to the parent.
     */
    private void showStory() {
	    if ((null != this.stories) && (0 < this.stories.size())) {
			int storySize	= this.stories.size();

			// the last story of the result is the one shown
			for (int index = 0; index < storySize; index++) {
				this.currentStory	= (IncidentReport)
					this.stories.elementAt(index);
			}

			this.headlineLabel.setText(currentStory.getTitle());
			this.descriptionLabel.setText(currentStory.getDescription());
			this.amountLabel.setText(BribeStrings.labelAmount + " "
					+ currentStory.getAmountPaid());
			this.dateLabel.setText(BribeStrings.labelDate + " "
					+ currentStory.getIncidentDate());

	    	// City, department and transaction are optional; when one is null its label keeps its
	    	// previous text rather than being cleared.
	    	if (null != currentStory.getCity()) {
                        this.cityLabel.setText(BribeStrings.labelCity + " "
                                + this.currentStory.getCity().getCityName());
                }

		if (null != currentStory.getDept()) {
                        this.departmentLabel.setText(BribeStrings.labelDepartment + " "
                                + this.currentStory.getDept().getDeptName());

                }

		if (null != currentStory.getTransaction()) {
                        this.transactionLabel.setText(BribeStrings.labelTransaction + " "
                                + this.currentStory.getTransaction().getTranName());
                }

                        // On success the loading dialog is closed and the base class's
                        // startLoading is called, not this class's override, so no new fetch
                        // starts.
                        disposeLoading();
                	super.startLoading();
		} else {
			disposeLoading();

			try {
				Thread.sleep(200);
			} catch(InterruptedException ie) {
				ie.printStackTrace();
			}

			MessageDialog dialog	= new MessageDialog(
					BribeStrings.msgReportsNotFound
			);

			dialog.centerOnScreen(getWidth(), getHeight());
			parent.goBack();
		}

		// Layout is recalculated on both paths so the label texts set above take effect.
		updateLayout();
		refreshLayout();
    }

    /**
     * Any index change reloads the report from the stored story id.
     */
    public void onIndexChanged(int index) {
    	startLoading();
    }

    /**
     * The content id is passed to a new SearchScreen2 whose parent is this screen.
     */
    public void openScreen(String contentId) {
            SearchScreen2 searchScreen	= new SearchScreen2(
                            midlet, this, contentId
                    );

            searchScreen.show();
    }

}
