package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

public final class StoryScreen2
        extends BaseScreen
        implements IndexListener, Runnable {

    private Vector storyList;
    public String result;

    private Container contentBox;

    private Container rootBox;
    private BribeMidlet midlet14;
    private Label titleLabel;
    private Label authorLabel;
    private Label dateLabel;
    private Label sourceLabel;
    private Label countLabel;

    private Label linkLabel;
    private Label tagLabel;
    private Label shareLabel;
    Label2 commentInput;

    ArticleItem article;
    private ImageAsset photo = null;

    private Container thumbnailBox;
    private Container commentBox;
    private Container buttonBox;
    private Container photoBox;

    private Choice photoLabel;

    private Choice headerLabel;

    private Choice commentField;

    private MenuItem commentButton;

    private String searchKey;
    private String category;

    public StoryScreen2(BribeMidlet midlet, BaseScreen parent, DataLoader searchKey, String category, int type) {

        super(midlet, parent);

        this.midlet14 = midlet;

        a(new FlowLayout(2));

        this.category = category;

        z(false);
        loadingView = new LoadingDialog(E(), D());
        t(false);

        headerLabel = new Choice();
        headerLabel.aj().c(0xff0000);
        headerLabel.aj().a(Fonts.getBoldCommentFont());
        headerLabel.aQ();

        new Container(new FlowLayout(2));
        rootBox = new Container(new FlowLayout(2));

        contentBox = new Container(new FlowLayout(2));

        new Container(new FlowLayout(2));
        thumbnailBox = new Container(new FlowLayout(2));
        commentBox = new Container(new FlowLayout(2));
        buttonBox = new Container(new FlowLayout(2));
        photoBox = new Container(new FlowLayout(2));

        photoLabel = new Choice();

        contentBox.s(false);
        rootBox.s(true);

        contentBox.aj().b(0, 0, 5, 6);

        this.searchKey = searchKey.getValue();

        int i = type;
        System.out.println("type=" + i);

        switch (i) {
            case 1:
                h(buildTitleBar(BribeStrings.menuHowTo));
                break;
            case 2:
                h(buildTitleBar(BribeStrings.menuEditorials));
                break;
            case 3:
                h(buildTitleBar(BribeStrings.menuBribeEye));
                break;
            case 4:
                h(buildTitleBar(BribeStrings.menuCommentPieces));
                break;
            case 5:
                h(buildTitleBar(BribeStrings.menuShareGyaan));
                break;
            case 6:
                h(buildTitleBar(BribeStrings.menuPolls));
                break;
            default:
                break;
        }

        rootBox.h(contentBox);

        h(rootBox);

        f(new OpenStoryListListener(this, BribeStrings.actionHome));
        f(new CloseListener2(this, BribeStrings.actionRefresh));

        titleLabel = new Label(Fonts.getHeadlineFont());
        authorLabel = new Label(Fonts.getCommentFont());
        dateLabel = new Label(Fonts.getBoldCommentFont());
        sourceLabel = new Label(Fonts.getBoldCommentFont());
        countLabel = new Label(Fonts.getBoldCommentFont());
        linkLabel = new Label(Fonts.getBoldCommentFont());
        tagLabel = new Label(Fonts.getBoldCommentFont());
        shareLabel = new Label(Fonts.getHeadlineFont());
        shareLabel.a(BribeStrings.actionTypeComment);

        commentInput = new Label2();
        commentField = new Choice("");

        titleLabel.aj().c(0xffffff);
        authorLabel.aj().c(0xffffff);
        dateLabel.aj().c(0xADADAD);
        sourceLabel.aj().c(0xADADAD);
        countLabel.aj().c(0xADADAD);
        linkLabel.aj().c(0xADADAD);
        tagLabel.aj().c(0xADADAD);
        shareLabel.aj().c(0xffffff);
        authorLabel.aj().c(0xffffff);

        titleLabel.aj().e(0);
        authorLabel.aj().e(0);
        dateLabel.aj().e(0);
        sourceLabel.aj().e(0);
        countLabel.aj().e(0);
        linkLabel.aj().e(0);
        tagLabel.aj().e(0);
        shareLabel.aj().e(0);

        shareLabel.al().b(0, 10);

        commentField.aj().e(0);

        ImageAsset fieldImage = PollOption.loadImage("text-area.png");
        ImageAsset fieldFocusImage = PollOption.loadImage("text-area-active.png");

        commentInput.a(true);
        commentInput.p(3);
        commentInput.aj().a(Fonts.getBoldCommentFont());
        commentInput.am().a(Fonts.getBoldCommentFont());
        commentInput.al().a(Fonts.getBoldCommentFont());
        commentInput.c(true);
        commentInput.am().a(fieldFocusImage);
        commentInput.al().a(fieldImage);

        commentButton = new MenuItem(BribeStrings.imageSubmit, BribeStrings.imageSubmit2);

        commentButton.al().a(2, 20);
        commentButton.al().a(0, 5);
        commentButton.am().a(2, 20);
        commentButton.am().a(0, 5);
        commentButton.ak().a(2, 20);
        commentButton.ak().a(0, 5);
        commentButton.d(1);

        commentButton.a(new CommentSubmitListener(this));

        photoBox.h(photoLabel);
        commentBox.h(shareLabel);
        commentBox.h(commentInput);
        buttonBox.h(commentButton);

        contentBox.h(titleLabel);
        contentBox.h(thumbnailBox);
        contentBox.h(commentBox);
        contentBox.h(buttonBox);
        contentBox.h(photoBox);
        contentBox.h(authorLabel);
        contentBox.h(commentField);
        contentBox.h(new SeparatorLine());

        int padding = 10;

        if (D() > 210) {
            padding = (D() - 200) / 2;
        }

        int imageSize = 5;

        if (padding > 12) {
            imageSize = 7 + 3;
        }

        Button facebookButton = new Button(PollOption.loadImage("facebook.png"));
        facebookButton.al().a(Border.d());
        facebookButton.b(facebookButton.ak());
        facebookButton.am().b(5, 5, imageSize, imageSize);
        facebookButton.al().b(5, 5, imageSize, imageSize);
        facebookButton.a(new FacebookShareListener3(this));

        Button twitterButton = new Button(PollOption.loadImage("twitter.png"));
        twitterButton.al().a(Border.d());
        twitterButton.b(twitterButton.ak());
        twitterButton.am().b(5, 5, imageSize, imageSize);
        twitterButton.al().b(5, 5, imageSize, imageSize);
        twitterButton.a(new TwitterShareListener3(this));

        Button mailButton = new Button(PollOption.loadImage("mail.png"));
        mailButton.al().a(Border.d());
        mailButton.b(mailButton.ak());
        mailButton.al().b(5, 5, imageSize, imageSize);
        mailButton.am().b(5, 5, imageSize, imageSize);
        mailButton.a("TOOLTIPTEXT", "Share via Email");
        mailButton.a(new EmailShareListener3(this));

        Button mailButton2 = new Button(PollOption.loadImage("comment_icon.png"));
        mailButton2.al().a(Border.d());
        mailButton2.b(mailButton2.ak());
        mailButton2.al().b(5, 5, imageSize, imageSize);
        mailButton2.am().b(5, 5, imageSize, imageSize);
        mailButton2.a(new CommentsListener2(this));

        Container shareBox = new Container(new FlowLayout(1));
        shareBox.h(facebookButton);
        shareBox.h(twitterButton);
        shareBox.h(mailButton);
        shareBox.h(mailButton2);

        shareBox.aj().b(4);

        int boxPad = (D() - shareBox.J()) / 2;

        if (boxPad > 0) {
            shareBox.aj().b(0, 10, boxPad, 0);
        }

        shareBox.aj().b(2, 10);
        shareBox.aj().b(0, 5);

        contentBox.h(shareBox);

        aJ();

        v();
    }

    public final void openComments() {
        openScreen(article.getContentId());
    }

    public final void shareOnFacebook() {
        launchUrl("http://m.facebook.com/sharer.php?u=" + TextEncoder.b(article.getUrl()));
    }

    public final void shareOnTwitter() {
        launchUrl("http://mobile.twitter.com/home/?status=" + TextEncoder.b(article.getTitle()) + "+" + TextEncoder.b(article.getUrl()));
    }

    public final void shareByEmail() {

        String subject = TextEncoder.b("Civic Voice: " + article.getTitle());
        String body = TextEncoder.b("Check out this story that I found in Civic Voice Java App:\n" + article.getTitle() + "\n" + article.getUrl());

        launchUrl("mailto:?subject=" + subject + "&body=" + body);
    }

    public final void openUrl(String url) {
        launchUrl(url);
    }

    public final void run() {

        try {

            if (category.equalsIgnoreCase("6")) {

                storyList = BribeApi.getArticleDetails(searchKey, category);

            } else {

                storyList = BribeApi.getArticles(searchKey, category);
            }

            if (storyList == null || storyList.size() == 0) {

                disposeLoading();

                try {
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                new MessageDialog(BribeStrings.msgDetailsNotFound).centerOnScreen(E(), D());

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

            new MessageDialog(e.showError()).centerOnScreen(E(), D());

        }
    }

    public final boolean postComment() {

        final String message = commentInput.p();

        if (message == null || message.length() == 0) {

            new MessageDialog(BribeStrings.msgEnterComment).centerOnScreen(E(), D());

            p(commentInput);

        } else {

            /* Initiate post to server */
            new Thread(new CommentPoster(this)).start();

            loadingView.showDialog();
        }

        return true;
    }

    public final void e_() {

        new Thread(this).start();
        loadingView.layoutDialog(false);
        midlet.setBusy(false);
    }

    public final void openStoryList() {
        new MainMenuScreen2(midlet14, this).e_();
    }

    private void showStory() {

        if (storyList == null || storyList.size() <= 0) {

            disposeLoading();

            try {
                Thread.sleep(200);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            new MessageDialog(BribeStrings.msgDetailsNotFound).centerOnScreen(E(), D());

            parent.goBack();

            return;
        }

        for (int x = 0, z = storyList.size(); x < z; x++) {
            article = (ArticleItem) storyList.elementAt(x);
        }

        titleLabel.a(article.getTitle());

        if (category.equalsIgnoreCase("6") && article.getItems() != null && !article.getItems().isEmpty()) {

            thumbnailBox.clear();
            for (int i = 0, j = article.getItems().size(); i < j; i++) {

                PollOption o = (PollOption) article.getItems().elementAt(i);

                thumbnailBox.h(new StatusRow(o));
            }
        }

        authorLabel.a(article.getDescription());

        if (article.getThumbnail() != null && article.getThumbnail().length() != 0) {

            photo = PollOption.loadRemoteFont(article.getThumbnail());

            // Scale the photo to the screen width: first horizontally, then vertically.
            int h = (int) (D() / (double) (photo.d()) * (double) photo.e());
            ImageAsset scaledImage = ImageAsset.c(D(), photo.e());

            Graphics canvas;

            canvas = scaledImage.c();

            int xScale = (photo.d() << 16) / scaledImage.d();
            int sx = xScale / 2;

            for (int x = 0; x < scaledImage.d(); x++, sx += xScale) {

                canvas.b(x, 0, 1, photo.e());
                canvas.a(photo, x - (sx >> 16), 0);
            }

            ImageAsset finalImage = ImageAsset.c(scaledImage.d(), h);

            canvas = finalImage.c();

            int yScale = (photo.e() << 16) / h;
            sx = yScale / 2;

            for (int y = 0; y < h; y++, sx += yScale) {

                canvas.b(0, y, scaledImage.d(), 1);
                canvas.a(scaledImage, 0, y - (sx >> 16));

            }

            photo = finalImage;

            photoLabel.c(photo);

            v();
        }

        disposeLoading();

        super.e_();

        aJ();

        v();
    }

    public final void onIndexChanged(int i) {
        e_();
    }

    public final void openScreen(String articleId) {
        new SearchScreen2(midlet14, this, articleId).show();
    }
}
