package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

public final class SplashScreen2 extends BaseScreen implements Runnable {

	private Label footerLabel;
	private String savedState;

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

		Label titleLabel2	= new Label(Fonts.getBoldCommentFont());
                titleLabel2.setText("About I PAID A BRIBE");
                titleLabel2.getStyle().setPadding(0, 0, 5, 5);
                titleLabel2.getStyle().setBackground(0xffffff);

                appTitle.setHeight(18);

                footerLabel	= new Label(Fonts.getCommentFont());
                footerLabel.getStyle().setBackground(0xffffff);
                footerLabel.getStyle().setPadding(0, 0, 5, 5);

                Container footerBox	= new Container(new FlowLayout(2));


                footerBox.setVerticalScroll(true);
                footerBox.setOpaque(true);
                footerBox.addComponent(footerLabel);

                addComponent(footerBox);
	}

    public void run() {
	try {
		String compileState;

		System.gc();

		compileState = BribeApi.getPrivacyPolicy();
		savedState = compileState;

		if (savedState != null) {
			footerLabel.setText(savedState);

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

                if (parent != null) {
                        parent.goBack();
                }

                return;
        }
    }

    public void startLoading() {
                Thread loadingThread	= new Thread(this);

		loadingThread.start();
		loadingView.layoutDialog(false);
		midlet.setBusy(false);
    }
}
