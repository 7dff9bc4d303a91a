/*
 * Shows one story with its headline, body, share buttons, a comment box and a submit button. The
 * constructor only builds and styles the widgets. startLoad starts run on a new thread, which
 * fetches the stories for the stored id; showStories then fills the headline and body from the
 * last entry and calls the base startLoad. The story field set there is what the share methods,
 * openComments and the comment post task read later, so those actions depend on a completed load.
 * Submitting starts a separate post task that reads the comment box and writes commentResponse
 * back onto this screen.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

/**
 * StoryScreen displays full story view
 *
 */
public final class StoryScreen extends BaseScreen implements IndexListener, Runnable {

    private Container contentPanel;
    /**
     * Result of the last fetch; null or empty leads to the details-not-found dialog.
     */
    private Vector stories;
    private Container rootPanel;
    private Label titleLabel;
    private String storyId;
    /**
     * Written by the comment post task with the server reply; null or empty means the post failed.
     */
    public String commentResponse;

    /**
     * @param midlet The main midlet instance
     * @param parent The parent screen
     * @param ref The story reference
     */
    public StoryScreen(BribeMidlet midlet, BaseScreen parent, DataLoader ref, String nextSection) {

        super(midlet, parent);


        setLayout(new LayoutManager(2));
        setScrollable(false);
        loadingView = new LoadingView(this.getWidth(), this.getHeight());

        setShowTitle(false);
        titleLabel = new Label();
        titleLabel.style().setForeground(0xFF0000);
        titleLabel.style().setFont(Fonts.getBoldCommentFont());
        titleLabel.refresh();

        Container storyPanel = new Container(new LayoutManager(2));
        rootPanel = new Container(new LayoutManager(2));
        contentPanel = new Container(new LayoutManager(2));
        Container bodyPanel = new Container(new LayoutManager(2));
        contentPanel.setExpand(false);
        contentPanel.style().setPadding(0, 0, 5, 6);
        rootPanel.setExpand(true);
        new Separator();
        // The id is fixed here, so later calls to startLoad or onIndexChanged fetch the same story
        // again.
        storyId = ref.getValue();

        //Title bar
        Container titleContainer = buildTitleBar(BribeStrings.menuBribeInNews);
        add(titleContainer);
        rootPanel.add(contentPanel);
        add(rootPanel);

        addCommand(new ShowBribeFormButton(this, BribeStrings.actionHome));

        headlineLabel = new TextLabel (Fonts.getHeadlineFont());
        bodyLabel = new TextLabel (Fonts.getCommentFont());
        detailLabelA = new TextLabel (Fonts.getBoldCommentFont());
        detailLabelB = new TextLabel (Fonts.getBoldCommentFont());
        detailLabelC = new TextLabel (Fonts.getBoldCommentFont());
        detailLabelD = new TextLabel (Fonts.getBoldCommentFont());
        detailLabelE = new TextLabel (Fonts.getBoldCommentFont());
        hintLabel = new TextLabel (Fonts.getHeadlineFont());
        // The hint label carries the comment prompt text and sits directly above the comment box.
        hintLabel.setText(BribeStrings.actionTypeComment);

        commentBox = new TextBox();
        placeholderLabel = new Label("");

        headlineLabel.style().setForeground(0xFFFFFF);
        bodyLabel.style().setForeground(0xFFFFFF);
        detailLabelA.style().setForeground(0xADADAD);
        detailLabelB.style().setForeground(0xADADAD);
        detailLabelC.style().setForeground(0xADADAD);
        detailLabelD.style().setForeground(0xADADAD);
        detailLabelE.style().setForeground(0xADADAD);
        hintLabel.style().setForeground(0xFFFFFF);
        bodyLabel.style().setForeground(0xFFFFFF);

        headlineLabel.style().setOpacity(0);
        bodyLabel.style().setOpacity(0);
        detailLabelA.style().setOpacity(0);
        detailLabelB.style().setOpacity(0);
        detailLabelC.style().setOpacity(0);
        detailLabelD.style().setOpacity(0);
        detailLabelE.style().setOpacity(0);
        hintLabel.style().setOpacity(0);
        hintLabel.normalStyle().setPadding(0, 10);
        placeholderLabel.style().setOpacity(0);

        Image textAreaImage = ImageLoader.load("text-area.png");
        Image textAreaActiveImage = ImageLoader.load("text-area-active.png");

        commentBox.setEnabled(true);
        // The comment box shows three rows and wraps long text; the post task reads its text
        // directly when a comment is submitted.
        commentBox.setRows(3);
        commentBox.style().setFont(Fonts.getBoldCommentFont());
        commentBox.focusStyle().setFont(Fonts.getBoldCommentFont());
        commentBox.normalStyle().setFont(Fonts.getBoldCommentFont());
        commentBox.setWrapping(true);
        commentBox.focusStyle().setBackgroundImage(textAreaActiveImage);
        commentBox.normalStyle().setBackgroundImage(textAreaImage);

        submitButton = new SubmitRow(BribeStrings.imageSubmit, BribeStrings.imageSubmit2);
        submitButton.normalStyle().setMargin(2, 20);
        submitButton.normalStyle().setMargin(0, 5);
        
        submitButton.focusStyle().setMargin(2, 20);
        submitButton.focusStyle().setMargin(0, 5);

       
        submitButton.pressedStyle().setMargin(2, 20);
        submitButton.pressedStyle().setMargin(0, 5);

        submitButton.setSelectedIndex(1);

        submitButton.setAction(new SubmitCommentListener(this));


        contentPanel.add(headlineLabel);
        contentPanel.add(bodyLabel);



        contentPanel.add(placeholderLabel);

        contentPanel.add(new Spacer());


        // Button padding depends on screen height. Above 210 the spare height is (height - 200) /
        // 2, otherwise 12, and the padding is 10 when that value exceeds 12, otherwise 5. A height
        // of 320 gives 60 and padding 10; a height of 220 gives 10 and padding 5.
        int vExtra = this.getHeight() > 210 ? (this.getHeight() - 200) / 2 : 12;
        int extraSpace = vExtra > 12 ? 10 : 5;
        ImageButton facebookButton = new ImageButton(ImageLoader.load("facebook.png"));

        facebookButton.normalStyle().setBackground(Palette.getBackground());
        // Each share button is given its pressed style as its focused style.
        facebookButton.setFocusedStyle(facebookButton.pressedStyle());
        facebookButton.focusStyle().setPadding(5, 5, extraSpace, extraSpace);
        facebookButton.normalStyle().setPadding(5, 5, extraSpace, extraSpace);
        // Each button calls back into this screen through its listener; the comment button's
        // listener swallows any exception thrown while opening comments.
        facebookButton.setAction(new FacebookShareListener(this));

        ImageButton twitterButton = new ImageButton(ImageLoader.load("twitter.png"));

        twitterButton.normalStyle().setBackground(Palette.getBackground());
        twitterButton.setFocusedStyle(twitterButton.pressedStyle());
        twitterButton.focusStyle().setPadding(5, 5, extraSpace, extraSpace);
        twitterButton.normalStyle().setPadding(5, 5, extraSpace, extraSpace);
        twitterButton.setAction(new TwitterShareListener(this));

        ImageButton emailButton = new ImageButton(ImageLoader.load("mail.png"));

        emailButton.normalStyle().setBackground(Palette.getBackground());
        emailButton.setFocusedStyle(emailButton.pressedStyle());
        emailButton.normalStyle().setPadding(5, 5, extraSpace, extraSpace);
        emailButton.focusStyle().setPadding(5, 5, extraSpace, extraSpace);
        emailButton.setTooltip("TOOLTIPTEXT", "Share via Email");
        emailButton.setAction(new EmailShareListener(this));

        ImageButton commentButton = new ImageButton(ImageLoader.load("comment_icon.png"));

        commentButton.normalStyle().setBackground(Palette.getBackground());
        commentButton.setFocusedStyle(commentButton.pressedStyle());
        commentButton.normalStyle().setPadding(5, 5, extraSpace, extraSpace);
        commentButton.focusStyle().setPadding(5, 5, extraSpace, extraSpace);
        commentButton.setAction(new CommentIconListener(this));

        Container shareRow = new Container(new LayoutManager(1));

        shareRow.add(facebookButton);
        shareRow.add(twitterButton);
        shareRow.add(emailButton);
        shareRow.add(commentButton);
        shareRow.style().setAlignment(4);

        // Half of the width left over after the four buttons is used as padding to centre the row.
        // A 240-wide screen with a 180-wide row gives 30; nothing is added when the row is as wide
        // as the screen or wider.
        int extraW = (this.getWidth() - shareRow.getPreferredWidth()) / 2;

        if (extraW > 0) {

            shareRow.style().setPadding(0, 10, extraW, 0);
        }

        shareRow.style().setPadding(2, 10);
        shareRow.style().setPadding(0, 5);

        contentPanel.add(shareRow);
        contentPanel.add(hintLabel);
        contentPanel.add(commentBox);
        contentPanel.add(submitButton);

        initialize();

        updateScreen();
    }

    /**
     * Open Full Screen Comment
     */
    public final void openComments() {
        // Uses the loaded story's content id, so it needs a completed load first.
        openScreen(story.getContentId());
    }

    /**
     * Open Facebook
     */
    public final void shareOnFacebook() {
        // The story link is URL-encoded before it is appended as the share target.
        String url = "http://m.facebook.com/sharer.php?u=" + TextEncoder.encode(story.getUrl());
        this.launchUrl(url);

    }

    /**
     * Open Twitter
     */
    public final void shareOnTwitter() {
        // Title and link are encoded separately and joined with a plus, which a query string reads
        // as a space between them.
        String url = "http://mobile.twitter.com/home/?status=" + TextEncoder.encode(story.getTitle()) + "+" + TextEncoder.encode(story.getUrl());
        this.launchUrl(url);

    }

    /**
     * Share the story via email
     */
    public final void shareByEmail() {
        final String subject = TextEncoder.encode("Civic Report: " + story.getTitle());
        final String body = TextEncoder.encode("Check out this story that I found in Civic Report Java App:\n" + story.getTitle() + "\n" + story.getUrl());
        // The mail link leaves the recipient empty, and the subject and body are each encoded on
        // their own.
        final String emailUrl = "mailto:?subject=" + subject + "&body=" + body;
        this.launchUrl(emailUrl);
    }

    /**
     * Opens any URL in the default browser
     *
     * @param url Web url to open
     */
    public final void openUrl(String url) {
        this.launchUrl(url);
    }

    /**
     * {@inheritDoc}
     */
    public final void run() {
        try {

            // Runs on the loader thread; a non-empty result goes on to showStories, and anything
            // else goes to the details-not-found dialog.
            stories = BribeApi.getNews(storyId);


            if (stories != null && stories.size() != 0) {

                showStories();
            } else {

                disposeLoading();
                Localization.pause();
                MessageDialog msgDialog = new MessageDialog(BribeStrings.msgDetailsNotFound);
                msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
            }

        } catch (ApiException apiError) {
            // An API error disposes the loading view and shows the exception message after a 200
            // ms pause; this screen does not navigate away.
            disposeLoading();
            try {
                Thread.sleep(200);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }

            MessageDialog msgDialog = new MessageDialog(apiError.getMessage());
            msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
        }
    }
    private TextLabel headlineLabel;
    private TextLabel bodyLabel;
    private TextLabel detailLabelA;
    private TextLabel detailLabelB;
    private TextLabel detailLabelC;
    private SubmitRow submitButton;
    private TextLabel detailLabelD;
    private TextLabel detailLabelE;
    private TextLabel hintLabel;
    /**
     * Package-visible so the post task can read the typed comment.
     */
    TextBox commentBox;
    private Label placeholderLabel;
    /**
     * Set only in showStories and null until a load has succeeded; read by the share methods,
     * openComments and the post task.
     */
    NewsItem story;

    /**
     * Submit the comment
     *
     * @return true to consume event
     */
    public final boolean submitComment() {
        final String comment = commentBox.getText();
        // Only non-empty text starts a post; the loading view is started after the post thread.
        if (comment != null && comment.length() != 0) {
            new Thread(new CommentPostTask(this)).start();
            loadingView.start();
        } else {
            MessageDialog msgDialog = new MessageDialog(BribeStrings.msgEnterComment);
            msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
            // Empty or null text shows a prompt and puts focus back on the comment box.
            this.setFocus(commentBox);
        }
        // Returns true on both paths, so the triggering event is always reported as consumed.
        return true;
    }
    /**
     * Holds the most recently started loader thread; each startLoad replaces it without stopping
     * the previous one.
     */
    private Thread loaderThread;

    /**
     * {@inheritDoc}
     */
    public final void startLoad() {
        loaderThread = new Thread(this);
        // The loading view is hidden and the midlet marked not busy straight after the thread
        // starts, without waiting for the fetch.
        loaderThread.start();
        loadingView.setVisible(false);
        midlet.setBusy(false);
    }

    /**
     * Opens the main menu
     */
    public final void openMainMenu() {
        new MainMenuScreen2(midlet, this).startLoad();
    }

    private void showStories() {
        if (stories != null && stories.size() > 0) {
            // Get story data; the last entry is the one shown
            int count = stories.size();

            for (int i = 0; i < count; i++) {
                story = (NewsItem) stories.elementAt(i);
            }

            //set headline
            headlineLabel.setText(story.getTitle());

            //set body
            bodyLabel.setText(story.getDescription());

            // The base startLoad is reached only once the headline and body hold the loaded text.
            super.startLoad();
            updateScreen();
        } else {
            // Repeats the not-found handling of run, adding a 200 ms pause before the dialog.
            disposeLoading();

            try {
                Thread.sleep(200);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }

            MessageDialog msgDialog = new MessageDialog(BribeStrings.msgDetailsNotFound);
            msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
        }

    }

    /**
     * Re-Load list if any change in mode
     *
     * @param mode The listing mode
     */
    public final void onIndexChanged(int mode) {
        // The mode value is ignored; any index change simply reloads the same story id.
        this.startLoad();
    }

    /**
     * Open Full Screen Comment
     *
     * @param contentId The content id of the story
     */
    public final void openScreen(String contentId) {
        // The content id is the only data handed to the new screen, which is shown at once.
        new SearchScreen2(midlet, this, contentId).show();
    }
}
