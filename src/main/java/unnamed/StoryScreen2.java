/*
 * Shows one article or poll in a scrolling column: title, optional poll rows, comment box,
 * optional photo, description and share buttons. The constructor builds the layout with no
 * content. startLoading then runs run() on a new thread, which fetches a Vector from BribeApi and,
 * through showStory, fills the labels from the last item. The share and comment buttons call back
 * into this screen through small listener classes. CommentPoster reads commentInput and article
 * and writes commentResponse, which is why those members are not private.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

public final class StoryScreen2
        extends BaseScreen
        implements IndexListener, Runnable {

    /**
     * Items returned by the last fetch; only the last element is displayed.
     */
    private Vector storyList;
    /**
     * Server reply to the last comment post, written by CommentPoster.
     */
    public String commentResponse;

    private Container contentBox;

    private Container rootBox;
    private Label titleLabel;
    private Label descriptionLabel;
    private Label dateLabel;
    private Label sourceLabel;
    private Label countLabel;

    private Label linkLabel;
    private Label tagLabel;
    private Label hintLabel;
    /**
     * Editable comment text. It is package-visible so that CommentPoster can read and clear it.
     */
    Label2 commentInput;

    /**
     * Article currently shown. It stays null until showStory has run, so the share and comment
     * actions depend on a finished load.
     */
    ArticleItem article;
    /**
     * Photo after scaling, used as the icon of photoLabel.
     */
    private ImageAsset photo = null;

    private Container pollBox;
    private Container commentBox;
    private Container buttonBox;
    private Container photoBox;

    private Choice photoLabel;

    private Choice headerLabel;

    private Choice placeholderLabel;

    private MenuItem submitButton;

    /**
     * Id taken from the DataLoader given to the constructor and sent to the API on every fetch.
     */
    private String articleId;
    /**
     * API type code as text: "6" selects the details call and poll rows, and any other value
     * selects the plain article call.
     */
    private String typeId;

    /**
     * The int type only picks the title bar, from 1 for how-to to 6 for polls, and other values
     * add no bar. The string typeId drives the API call. Nothing is fetched here; startLoading
     * loads the article.
     */
    public StoryScreen2(BribeMidlet midlet, BaseScreen parent, DataLoader articleRef, String typeId, int type) {

        super(midlet, parent);


        setLayout(new FlowLayout(2));

        this.typeId = typeId;

        setScrollable(false);
        // Created here because run, postComment and startLoading all use loadingView.
        loadingView = new LoadingDialog(getScreenWidth(), getScreenHeight());
        setTitleVisible(false);

        headerLabel = new Choice();
        headerLabel.getStyle().setFgColor(0xff0000);
        headerLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        headerLabel.applyStyle();

        new Container(new FlowLayout(2));
        rootBox = new Container(new FlowLayout(2));

        contentBox = new Container(new FlowLayout(2));

        new Container(new FlowLayout(2));
        pollBox = new Container(new FlowLayout(2));
        commentBox = new Container(new FlowLayout(2));
        buttonBox = new Container(new FlowLayout(2));
        photoBox = new Container(new FlowLayout(2));

        photoLabel = new Choice();

        contentBox.setVerticalScroll(false);
        rootBox.setVerticalScroll(true);

        contentBox.getStyle().setPadding(0, 0, 5, 6);

        // Read once, so every refresh reuses this id.
        this.articleId = articleRef.getValue();

        System.out.println("type=" + type);

        switch (type) {
            case 1:
                addComponent(buildTitleBar(BribeStrings.menuHowTo));
                break;
            case 2:
                addComponent(buildTitleBar(BribeStrings.menuEditorials));
                break;
            case 3:
                addComponent(buildTitleBar(BribeStrings.menuBribeEye));
                break;
            case 4:
                addComponent(buildTitleBar(BribeStrings.menuCommentPieces));
                break;
            case 5:
                addComponent(buildTitleBar(BribeStrings.menuShareGyaan));
                break;
            case 6:
                addComponent(buildTitleBar(BribeStrings.menuPolls));
                break;
            default:
                break;
        }

        // rootBox scrolls vertically while contentBox does not, so the whole article scrolls as
        // one column inside rootBox.
        rootBox.addComponent(contentBox);

        addComponent(rootBox);

        // Home opens the main menu, and Refresh runs the fetch again through startLoading.
        addCommand(new OpenStoryListListener(this, BribeStrings.actionHome));
        addCommand(new CloseListener2(this, BribeStrings.actionRefresh));

        titleLabel = new Label(Fonts.getHeadlineFont());
        descriptionLabel = new Label(Fonts.getCommentFont());
        dateLabel = new Label(Fonts.getBoldCommentFont());
        sourceLabel = new Label(Fonts.getBoldCommentFont());
        countLabel = new Label(Fonts.getBoldCommentFont());
        linkLabel = new Label(Fonts.getBoldCommentFont());
        tagLabel = new Label(Fonts.getBoldCommentFont());
        hintLabel = new Label(Fonts.getHeadlineFont());
        hintLabel.setText(BribeStrings.actionTypeComment);

        commentInput = new Label2();
        placeholderLabel = new Choice("");

        titleLabel.getStyle().setFgColor(0xffffff);
        descriptionLabel.getStyle().setFgColor(0xffffff);
        dateLabel.getStyle().setFgColor(0xADADAD);
        sourceLabel.getStyle().setFgColor(0xADADAD);
        countLabel.getStyle().setFgColor(0xADADAD);
        linkLabel.getStyle().setFgColor(0xADADAD);
        tagLabel.getStyle().setFgColor(0xADADAD);
        hintLabel.getStyle().setFgColor(0xffffff);
        descriptionLabel.getStyle().setFgColor(0xffffff);

        titleLabel.getStyle().setBgTransparency(0);
        descriptionLabel.getStyle().setBgTransparency(0);
        dateLabel.getStyle().setBgTransparency(0);
        sourceLabel.getStyle().setBgTransparency(0);
        countLabel.getStyle().setBgTransparency(0);
        linkLabel.getStyle().setBgTransparency(0);
        tagLabel.getStyle().setBgTransparency(0);
        hintLabel.getStyle().setBgTransparency(0);

        hintLabel.getNormalStyle().setPadding(0, 10);

        placeholderLabel.getStyle().setBgTransparency(0);

        ImageAsset fieldImage = PollOption.loadImage("text-area.png");
        ImageAsset fieldFocusImage = PollOption.loadImage("text-area-active.png");

        commentInput.setEditable(true);
        commentInput.setRows(3);
        commentInput.getStyle().setFont(Fonts.getBoldCommentFont());
        commentInput.getFocusedStyle().setFont(Fonts.getBoldCommentFont());
        commentInput.getNormalStyle().setFont(Fonts.getBoldCommentFont());
        commentInput.setWrapping(true);
        // Separate background images mark whether the comment box has focus.
        commentInput.getFocusedStyle().setBackgroundImage(fieldFocusImage);
        commentInput.getNormalStyle().setBackgroundImage(fieldImage);

        submitButton = new MenuItem(BribeStrings.imageSubmit, BribeStrings.imageSubmit2);

        submitButton.getNormalStyle().setMargin(2, 20);
        submitButton.getNormalStyle().setMargin(0, 5);
        submitButton.getFocusedStyle().setMargin(2, 20);
        submitButton.getFocusedStyle().setMargin(0, 5);
        submitButton.getPressedStyle().setMargin(2, 20);
        submitButton.getPressedStyle().setMargin(0, 5);
        submitButton.setAlignment(1);

        // Submit goes through postComment, which rejects an empty comment before anything is
        // posted.
        submitButton.setListener(new CommentSubmitListener(this));

        photoBox.addComponent(photoLabel);
        commentBox.addComponent(hintLabel);
        commentBox.addComponent(commentInput);
        buttonBox.addComponent(submitButton);

        // The order of these calls sets the vertical layout: title, poll rows, comment area,
        // submit button, photo, description, an empty placeholder, a separator, and then the share
        // row added further down.
        contentBox.addComponent(titleLabel);
        contentBox.addComponent(pollBox);
        contentBox.addComponent(commentBox);
        contentBox.addComponent(buttonBox);
        contentBox.addComponent(photoBox);
        contentBox.addComponent(descriptionLabel);
        contentBox.addComponent(placeholderLabel);
        contentBox.addComponent(new SeparatorLine());

        // Padding comes from the screen height. Above 210 it is (height - 200) / 2; otherwise it
        // is 10. For example, a height of 320 gives 60 and a height of 220 gives 10.
        int padding = 10;

        if (getScreenHeight() > 210) {
            padding = (getScreenHeight() - 200) / 2;
        }

        int iconPadding = 5;

        // Icon padding becomes 10 only when padding is above 12, which needs a height of 226 or
        // more; 226 gives (226 - 200) / 2 = 13.
        if (padding > 12) {
            iconPadding = 10;
        }

        Button facebookButton = new Button(PollOption.loadImage("facebook.png"));
        facebookButton.getNormalStyle().setBorder(Border.getDefaultBorder());
        // The focused state reuses the pressed style.
        facebookButton.setFocusedStyle(facebookButton.getPressedStyle());
        facebookButton.getFocusedStyle().setPadding(5, 5, iconPadding, iconPadding);
        facebookButton.getNormalStyle().setPadding(5, 5, iconPadding, iconPadding);
        facebookButton.setListener(new FacebookShareListener3(this));

        Button twitterButton = new Button(PollOption.loadImage("twitter.png"));
        twitterButton.getNormalStyle().setBorder(Border.getDefaultBorder());
        twitterButton.setFocusedStyle(twitterButton.getPressedStyle());
        twitterButton.getFocusedStyle().setPadding(5, 5, iconPadding, iconPadding);
        twitterButton.getNormalStyle().setPadding(5, 5, iconPadding, iconPadding);
        twitterButton.setListener(new TwitterShareListener3(this));

        Button mailButton = new Button(PollOption.loadImage("mail.png"));
        mailButton.getNormalStyle().setBorder(Border.getDefaultBorder());
        mailButton.setFocusedStyle(mailButton.getPressedStyle());
        mailButton.getNormalStyle().setPadding(5, 5, iconPadding, iconPadding);
        mailButton.getFocusedStyle().setPadding(5, 5, iconPadding, iconPadding);
        mailButton.setTooltip("TOOLTIPTEXT", "Share via Email");
        mailButton.setListener(new EmailShareListener3(this));

        Button commentButton = new Button(PollOption.loadImage("comment_icon.png"));
        commentButton.getNormalStyle().setBorder(Border.getDefaultBorder());
        commentButton.setFocusedStyle(commentButton.getPressedStyle());
        commentButton.getNormalStyle().setPadding(5, 5, iconPadding, iconPadding);
        commentButton.getFocusedStyle().setPadding(5, 5, iconPadding, iconPadding);
        commentButton.setListener(new CommentsListener2(this));

        Container shareBox = new Container(new FlowLayout(1));
        shareBox.addComponent(facebookButton);
        shareBox.addComponent(twitterButton);
        shareBox.addComponent(mailButton);
        shareBox.addComponent(commentButton);

        shareBox.getStyle().setAlignment(4);

        // Half the difference between getScreenHeight() and the share row's preferred width, used
        // as padding only when it is positive. For example, 320 and a 200-wide row give 60.
        int boxPad = (getScreenHeight() - shareBox.getPreferredWidth()) / 2;

        if (boxPad > 0) {
            shareBox.getStyle().setPadding(0, 10, boxPad, 0);
        }

        shareBox.getStyle().setPadding(2, 10);
        shareBox.getStyle().setPadding(0, 5);

        contentBox.addComponent(shareBox);

        // Lays out the empty structure; showStory repeats both calls once content is set.
        updateLayout();

        refreshLayout();
    }

    /**
     * Works only after an article has loaded, and hands its content id to openScreen.
     */
    public final void openComments() {
        openScreen(article.getContentId());
    }

    public final void shareOnFacebook() {
        // The article URL is encoded with TextEncoder before it goes into the share query string.
        launchUrl("http://m.facebook.com/sharer.php?u=" + TextEncoder.encode(article.getUrl()));
    }

    public final void shareOnTwitter() {
        // Title and URL are encoded separately and joined with '+', which stands for a space in a
        // query string.
        launchUrl("http://mobile.twitter.com/home/?status=" + TextEncoder.encode(article.getTitle()) + "+" + TextEncoder.encode(article.getUrl()));
    }

    public final void shareByEmail() {

        String subject = TextEncoder.encode("Civic Voice: " + article.getTitle());
        String body = TextEncoder.encode("Check out this story that I found in Civic Voice Java App:\n" + article.getTitle() + "\n" + article.getUrl());

        // A mailto link with an empty recipient list and an encoded subject and body.
        launchUrl("mailto:?subject=" + subject + "&body=" + body);
    }

    public final void openUrl(String url) {
        launchUrl(url);
    }

    /**
     * Runs on the thread started by startLoading. A typeId of "6", in any letter case, calls
     * getArticleDetails; any other value calls getArticles. A null or empty result and an
     * ApiException each close the loading view, wait 200 ms and then show a message. Otherwise
     * showStory fills the screen.
     */
    public final void run() {

        try {

            if (typeId.equalsIgnoreCase("6")) {

                storyList = BribeApi.getArticleDetails(articleId, typeId);

            } else {

                storyList = BribeApi.getArticles(articleId, typeId);
            }

            if (storyList == null || storyList.size() == 0) {

                disposeLoading();

                try {
                    // The 200 ms pause comes between closing the loading view and opening the
                    // message dialog.
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                new MessageDialog(BribeStrings.msgDetailsNotFound).centerOnScreen(getScreenWidth(), getScreenHeight());

            } else {

                showStory();
            }
        } catch (ApiException e) {

            disposeLoading();

            try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            // The dialog text comes from the exception's showError().
            new MessageDialog(e.showError()).centerOnScreen(getScreenWidth(), getScreenHeight());

        }
    }

    /**
     * Null or empty text shows a prompt and moves focus back to the comment box. Otherwise
     * CommentPoster posts the comment on a new thread and the loading view is shown. The method
     * returns true in both cases.
     */
    public final boolean postComment() {

        final String message = commentInput.getText();

        if (message == null || message.length() == 0) {

            new MessageDialog(BribeStrings.msgEnterComment).centerOnScreen(getScreenWidth(), getScreenHeight());

            setFocus(commentInput);

        } else {

            /* Initiate post to server */
            new Thread(new CommentPoster(this)).start();

            // Shown after the poster thread has started; CommentPoster closes it on each handled
            // outcome.
            loadingView.showDialog();
        }

        return true;
    }

    /**
     * Overrides BaseScreen.startLoading to fetch in the background: run() executes on a new thread
     * while the loading view is laid out and the midlet's busy flag is set to false.
     */
    public final void startLoading() {

        new Thread(this).start();
        loadingView.layoutDialog(false);
        midlet.setBusy(false);
    }

    public final void openMainMenu() {
        // The new menu is started with startLoading rather than show.
        new MainMenuScreen2(midlet, this).startLoading();
    }

    /**
     * On an empty list this check also returns to the parent screen through parent.goBack() after
     * the message is shown.
     */
    private void showStory() {

        if (storyList == null || storyList.size() <= 0) {

            disposeLoading();

            try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            new MessageDialog(BribeStrings.msgDetailsNotFound).centerOnScreen(getScreenWidth(), getScreenHeight());

            parent.goBack();

            return;
        }

        // Leaves article set to the last element, because each pass overwrites the one before;
        // with three items, only the third is shown.
        for (int x = 0, z = storyList.size(); x < z; x++) {
            article = (ArticleItem) storyList.elementAt(x);
        }

        titleLabel.setText(article.getTitle());

        // Poll rows are rebuilt only when typeId is "6" and the item list is not empty. Clearing
        // first stops a refresh from adding the rows twice. Other types leave pollBox unchanged.
        if (typeId.equalsIgnoreCase("6") && article.getItems() != null && !article.getItems().isEmpty()) {

            pollBox.clear();
            for (int i = 0, j = article.getItems().size(); i < j; i++) {

                PollOption option = (PollOption) article.getItems().elementAt(i);

                pollBox.addComponent(new StatusRow(option));
            }
        }

        descriptionLabel.setText(article.getDescription());

        // A null or empty thumbnail skips the photo step, and any earlier photo icon stays in
        // place.
        if (article.getThumbnail() != null && article.getThumbnail().length() != 0) {

            photo = PollOption.loadRemoteImage(article.getThumbnail());

            // Scale the photo to the screen width: first horizontally, then vertically.
            int h = (int) (getScreenHeight() / (double) (photo.getWidth()) * (double) photo.getHeight());
            // h keeps the aspect ratio for a target width of getScreenHeight(). For example, a
            // 400x300 photo with a value of 200 gives h = 200 / 400 * 300 = 150. This first buffer
            // takes the target width but keeps the photo's own height, so this pass changes width
            // only.
            ImageAsset scaledImage = ImageAsset.createImage(getScreenHeight(), photo.getHeight());

            Graphics canvas;

            canvas = scaledImage.getGraphics();

            // Nearest-neighbour horizontal pass in 16.16 fixed point. xScale is the number of
            // source columns per target column, and sx starts half a step in so each column
            // samples near its centre. For a 240-wide photo and 200 target columns, xScale =
            // 78643, and target columns 0, 1, 2 and 3 take source columns 0, 1, 2 and 4.
            int xScale = (photo.getWidth() << 16) / scaledImage.getWidth();
            int sx = xScale / 2;

            for (int x = 0; x < scaledImage.getWidth(); x++, sx += xScale) {

                // The one-pixel clip, together with the shifted draw, copies only source column sx
                // >> 16 into target column x.
                canvas.setClip(x, 0, 1, photo.getHeight());
                canvas.drawImage(photo, x - (sx >> 16), 0);
            }

            ImageAsset finalImage = ImageAsset.createImage(scaledImage.getWidth(), h);

            canvas = finalImage.getGraphics();

            // Vertical pass with the same scheme, reading rows from the width-scaled buffer. With
            // a source height of 300 and h = 150, yScale is 131072, so it takes every second row,
            // starting at row 1.
            int yScale = (photo.getHeight() << 16) / h;
            sx = yScale / 2;

            for (int y = 0; y < h; y++, sx += yScale) {

                canvas.setClip(0, y, scaledImage.getWidth(), 1);
                canvas.drawImage(scaledImage, 0, y - (sx >> 16));

            }

            photo = finalImage;

            photoLabel.setIcon(photo);

            refreshLayout();
        }

        // Closes the loading view on the success path; the empty-list branch above closes it too.
        disposeLoading();

        // Calls BaseScreen's version, because this class's own startLoading would start another
        // fetch.
        super.startLoading();

        updateLayout();

        refreshLayout();
    }

    /**
     * Any index change reloads the story.
     */
    public final void onIndexChanged(int index) {
        startLoading();
    }

    /**
     * Opens a SearchScreen2 over this screen for the given id; openComments passes the article's
     * content id.
     */
    public final void openScreen(String articleId) {
        new SearchScreen2(midlet, this, articleId).show();
    }
}
