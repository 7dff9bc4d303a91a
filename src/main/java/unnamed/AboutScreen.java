/*
 * Shows an about page. The constructor lays out fixed labels and an empty content label. startLoad
 * then runs this screen on a new thread, whose run fetches the about text from the API and fills
 * that label. Only when non-empty text arrives does run hand control to the base screen's
 * startLoad. An empty result or an API error instead clears the loading view and shows a message
 * dialog, and an error also sends the parent screen back when one exists.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

/**
 * About screen
 *
 */
public final class AboutScreen extends BaseScreen  implements Runnable{

    private TextLabel contentLabel;
    /**
     * Holds the last fetched about text; inside the constructor the name content refers to the
     * local container instead, which shadows this field.
     */
    private String content;

    /**
     * @param midlet The main midlet instance
     * @param parent The parent screen
     */
    public AboutScreen(BribeMidlet midlet, BaseScreen parent) {
        super(midlet, parent);

        setLayout(new LayoutManager(2));
        loadingView = new LoadingView(this.getWidth(), this.getHeight());
        Widget titleLabel = new Label(BribeStrings.menuAboutUs);
        titleLabel.style().setAlignment(4);
        titleLabel.style().setForeground(0xFFFFFF);
        titleLabel.style().setFont(Fonts.getBoldCommentFont());
        this.setShowTitle(false);
        add(buildTitleBar(BribeStrings.menuAboutIpab));
        
        TextLabel appTitle = new TextLabel(Fonts.getBoldCommentFont()); 
        appTitle.setText(BribeStrings.appTitleJava);
        appTitle.style().setForeground(0xFFFFFF);
        appTitle.style().setPadding(0, 0, 5, 5);

        TextLabel versionLabel=new TextLabel(Fonts.getCommentFont());
        // The version comes from the MIDlet-Version application property; this label is always
        // built but is added below only when that property is non-null, so a missing property
        // shows no version line.
        versionLabel.setText("Version "+midlet.getAppProperty("MIDlet-Version"));
        versionLabel.style().setPadding(0, 0, 5, 5);
        versionLabel.style().setForeground(0xFFFFFF);
        
        TextBlock devByLabel=new TextBlock();
        devByLabel.setText("Developed by Example Studio for Civic Group.");
        devByLabel.style().setPadding(0, 0, 5, 5);
        devByLabel.style().setForeground(0xFFFFFF);
        
        TextLabel ipabTitle=new TextLabel(Fonts.getBoldCommentFont());
        ipabTitle.setText("About CIVIC REPORT");
        ipabTitle.style().setPadding(0, 0, 5, 5);
        ipabTitle.style().setForeground(0xFFFFFF);

        TextLabel gloryLabel = new TextLabel(Fonts.getBoldCommentFont());
        gloryLabel.setText("Glorious Journey of Example Media");

        // Left without text here; run fills it once the about text has been fetched.
        contentLabel = new TextLabel(Fonts.getCommentFont());
        contentLabel.style().setForeground(0xFFFFFF);
        contentLabel.style().setPadding(0, 0, 5, 5);
        
        TextLabel patrikaLabel = new TextLabel(Fonts.getBoldCommentFont());        
        patrikaLabel.setText("Example Media Group"); 
        TextLabel patrika=new TextLabel(Fonts.getCommentFont());
        
        Container content = new Container(new LayoutManager(2));
        content.style().setPadding(0, 0, 10, 5);
        content.style().setPadding(1, 20);
        content.setExpand(true);
        content.setWrapping(true);
        content.add(appTitle);
        if (!(midlet.getAppProperty("MIDlet-Version")==null)) {
        	content.add(versionLabel);
        }
        content.add(devByLabel);
        content.add(ipabTitle);
        content.add(contentLabel);
        add(content);
    }

    /**
     * {@inheritDoc}
     */
    public final void run() {
        try {            
            // Runs on the thread started by startLoad; a null result and a zero-length result are
            // handled the same way, as no content.
            this.content=BribeApi.getAboutUs();
            if(this.content!=null && this.content.length()!=0){
                this.contentLabel.setText(content);
                this.disposeLoading();
                // The base startLoad is reached only on this success path, after the label text is
                // set and the loading view disposed.
                super.startLoad();
            } else {
            	this.disposeLoading();
                Localization.pause();
                MessageDialog msgDialog = new MessageDialog(BribeStrings.msgReportsNotFound);
                msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
            }
        }
        catch (ApiException apiError) {
            // On an API error the loading view is disposed, and the exception message is shown
            // after a 200 ms pause; the parent screen, if any, is then sent back.
            this.disposeLoading();
            try {
            	Thread.sleep(200);
            }
            catch (InterruptedException e) {
            	e.printStackTrace();
            }
            	
            MessageDialog msgDialog = new MessageDialog(apiError.getMessage());
            msgDialog.centerOnScreen(this.getWidth(), this.getHeight());
                	
            if(this.parent!=null){
                this.parent.goBack();
            }
        }       
    }

    /**
     * {@inheritDoc}
     */
    public final void startLoad() {
        // The fetch thread is started before the loading view is hidden and the midlet marked not
        // busy, so those two calls do not wait for the network result.
        new Thread(this).start();
        loadingView.setVisible(false);
        midlet.setBusy(false);
    }
}
