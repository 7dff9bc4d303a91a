/*
 * Fetches and displays the privacy policy text. The constructor builds a title bar and a
 * scrollable box holding a single label; startLoading then runs run() on a new thread, which
 * fetches the text through BribeApi and fills the label, or shows a message dialog when nothing
 * comes back or the request fails. On an API failure the screen also asks its parent to go back.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

public final class SplashScreen2 extends BaseScreen implements Runnable {

	private Label policyLabel;
	private String policyText;

	public SplashScreen2(BribeMidlet midlet, BaseScreen parent) {
		super(midlet, parent);
		setLayout(new FlowLayout(2));
                loadingView	= new LoadingDialog(getWidth(), getHeight());

                Choice aboutTitle	= new Choice(BribeStrings.menuAboutUs);
                aboutTitle.setHeight(26);
                aboutTitle.getStyle().setPadding(0, 0, 0, 0);
                aboutTitle.getStyle().setMargin(0, 0, 0, 0);
                aboutTitle.getStyle().setAlignment(4);
                aboutTitle.getStyle().setBackground(0xffffff);
                aboutTitle.getStyle().setFont(Fonts.getBoldCommentFont());

		setTitleVisible(false);
		addComponent(buildTitleBar(BribeStrings.menuPrivacyPolicy));

		Label appTitle	= new Label(Fonts.getBoldCommentFont());

                appTitle.setText("I PAID A BRIBE for Java Mobile");
                appTitle.getStyle().setBackground(0xffffff);
                appTitle.getStyle().setPadding(0, 0, 5, 5);

                appTitle.setHeight(18);

                Label versionLabel	= new Label(Fonts.getCommentFont());

                versionLabel.setHeight(18);
                versionLabel.setText("Version " + midlet.getAppProperty("MIDlet-Version"));
                versionLabel.getStyle().setPadding(0, 0, 5, 5);
                versionLabel.getStyle().setBackground(0xffffff);

		PlainLabel developerLabel	= new PlainLabel();

		developerLabel.setText("Developed by Example Studio for Example Trust.");
		developerLabel.getStyle().setPadding(0, 0, 5, 5);
		developerLabel.getStyle().setBackground(0xffffff);

		Label aboutAppLabel	= new Label(Fonts.getBoldCommentFont());
                aboutAppLabel.setText("About I PAID A BRIBE");
                aboutAppLabel.getStyle().setPadding(0, 0, 5, 5);
                aboutAppLabel.getStyle().setBackground(0xffffff);

                appTitle.setHeight(18);

                policyLabel	= new Label(Fonts.getCommentFont());
                policyLabel.getStyle().setBackground(0xffffff);
                policyLabel.getStyle().setPadding(0, 0, 5, 5);

                Container policyBox	= new Container(new FlowLayout(2));


                // The policy box scrolls vertically so a long policy text can be read in full.
                policyBox.setVerticalScroll(true);
                policyBox.setOpaque(true);
                policyBox.addComponent(policyLabel);

                addComponent(policyBox);
	}

    public void run() {
	try {
		System.gc();

		// Blocking network call; it runs on the thread started in startLoading, not on the thread
		// that built the screen.
		policyText = BribeApi.getPrivacyPolicy();

		if (policyText != null) {
			policyLabel.setText(policyText);

			// Calls the base implementation, not the override below, so no second fetch thread is
			// started.
			super.startLoading();
		} else {
			disposeLoading();

			Localization.pause();

			MessageDialog dialog	= new MessageDialog(
				BribeStrings.msgReportsNotFound
			);

			dialog.centerOnScreen(getWidth(), getHeight());
		}
        }

        catch(ApiException error) {
                disposeLoading();

                // Short pause after closing the loading dialog before the error dialog is built.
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

                // Parent may be null for a top-level screen, and going back is skipped in that
                // case.
                if (parent != null) {
                        parent.goBack();
                }

                return;
        }
    }

    /**
     * Starts the fetch thread first, then lays out the loading dialog and clears the busy flag;
     * run() closes the dialog through disposeLoading when the fetch gives nothing or fails.
     */
    public void startLoading() {
                Thread loadingThread	= new Thread(this);

		loadingThread.start();
		loadingView.layoutDialog(false);
		midlet.setBusy(false);
    }
}
