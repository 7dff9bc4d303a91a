package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import javax.microedition.io.ConnectionNotFoundException;

/**
 * The base screen for all sub screens.
 *
 */
public abstract class BaseScreen extends ScreenBase {

    /**Holds a handle to the main MIDlet instance*/
    protected final BribeMidlet midlet;

    /**Holds a handle to the parent screen*/
    protected final BaseScreen parent;

    private Container rootPanel;
    protected LoadingView loadingView;

    /**
     * Shared by all screens: holds the title of the title bar built most recently, which need not
     * be the shown screen.
     */
    private static String lastTitle;

    /**
     * @param midlet The main midlet instance
     * @param parent The parent screen
     */
    public BaseScreen(BribeMidlet midlet, BaseScreen parent) {
        this.midlet = midlet;
        this.parent = parent;
        // Called on the class, so it applies to every TextBox once any screen is built.
        TextBox.setScrollingEnabled(true);
        this.rootPanel = new Container(new LayoutManager(2));
        this.style().setBackground(0x424242);
        this.rootPanel.focusStyle().setOpacity(255);
        this.setScrollable(false);        

        // No parent gets Exit; a PostScreen opened from a LanguageScreen also gets Exit instead of
        // Back; every other child gets Back.
        if(parent != null ) {
            if ( (this instanceof PostScreen ) && (this.parent instanceof LanguageScreen) ) {
                addCommand(new ExitCommand(this, BribeStrings.actionExit, midlet));
            }
            else
                addCommand(new BackCommand(this, BribeStrings.actionBack, parent));
        }
        else {
           
            addCommand(new ExitCommand(this, BribeStrings.actionExit, midlet));
        }
        // Every screen except LanguageScreen gets the settings command.
        if ( !(this instanceof LanguageScreen))
            addCommand(new InfoCommand(this, BribeStrings.actionSettings, midlet));
    }

    /**
     * @param title The title for the top most menu bar.
     * @return A top bar that may be added to the application.
     */
    public final Container buildTitleBar(String title) {

    // Every call reports a page view, so building a title bar twice counts two views.
    lastTitle = title;
    midlet.trackPageView(lastTitle);

    String bgImageName = "menuTemplate.PNG";
    Container titleBarContainer = new Container(new LayoutManager(2));
    Container titlePanel = new Container(new LayoutManager(2));
    Image bgImage = ImageLoader.load(bgImageName); 
    titlePanel.style().setBackgroundImage(bgImage);
    Label titleText = new Label(title);
    titleText.style().setPadding(5, 5, 0, 0);
    titleText.style().setMargin(0, 0, 0, 0);
    titleBarContainer.style().setBackground(0x5a6a9b);
    titleBarContainer.style().setOpacity(0);
    titleText.style().setFont(Fonts.getMenuHeaderFont());
    titleText.style().setForeground(0x000000);
    titleText.style().setOpacity(0);
    titleText.style().setAlignment(4);
    titlePanel.add(titleText);
    titlePanel.style().setPadding(0, 0, 0, 0);
    titlePanel.style().setMargin(1, 1, 2, 2);
    titleBarContainer.add(titlePanel);

        return titleBarContainer;
    }

    /**
     * Opens any URL in the default browser
     * @param url Web url to open
     */
    public void openUrl(String url) {

        // Unlike launchUrl, a missing handler here shows a message; StoryScreen overrides this
        // with the silent launchUrl.
        try {
            this.midlet.platformRequest(url);
        } catch (ConnectionNotFoundException e) {
            MessageDialog msgDialog = new MessageDialog(BribeStrings.msgConnectionNotFound);
            msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
        } catch (SecurityException se) {
            MessageDialog msgDialog = new MessageDialog(ApiConfig.webLinkPermissionMessage);
            msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
        }
    }

    /**
     * Open the comments screen
     * @param contentId The content whose comments are shown.
     */
    public void openScreen(String contentId) {

        // The comments screen gets this screen as parent, so going back returns here.
        new SearchScreen2(midlet, this, contentId).show();
    }
    /**
     * Dispose loading object. Will dismiss the loader dialog if visible.
     */
    protected final void disposeLoading() {
        // When a LoadingDialog is on top, only it is dismissed and loadingView is left as is;
        // otherwise a null loadingView is skipped.
        final ScreenBase current = ScreenManager.getInstance().getCurrent();

        if (current instanceof LoadingDialog) {
            System.out.println("Found loading dialog to dispose.");     //$NON-NLS-1$
            ((LoadingDialog) current).dismiss();
        } else {
            if (loadingView != null) {
                loadingView.dispose();
            }
        }
    }

    /**
     * Shows this screen again, as it was left.
     */
    public void goBack() {
        showBack();
    }

    /**Start a web browser
     *
     * @param url The link to launch browser for
     */
    public final void launchUrl(String url) {
        try {
            midlet.platformRequest(url);
        } catch (ConnectionNotFoundException ex) {
            // No browser available; nothing is shown
        } catch (SecurityException se) {

            MessageDialog msgDialog = new MessageDialog(ApiConfig.webLinkPermissionMessage);
            msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
        }
    }
}
