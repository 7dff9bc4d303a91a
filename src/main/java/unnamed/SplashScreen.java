package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.io.IOException;
import java.util.Timer;

/**
 * Displays the app splash screen.
 */
public final class SplashScreen extends ImageCanvas {
	private final BribeMidlet midlet;

	public SplashScreen(BribeMidlet midlet) {
		this.midlet = midlet;
		// An IOException from an image load is ignored and leaves the default background. The
		// sizes and categories set above are kept.
		try {
			// Screen size is stored once at startup in ApiUrls statics for use elsewhere.
			ApiUrls.screenWidth = getScreenWidth();
			ApiUrls.screenHeight = getScreenHeight();
			// Category items must exist before openNextScreen reads
			// ReportCategories.paidBribeItem.
			ReportCategories.initViewItems();
			// Landscape or square screens get the 240 image, and portrait screens the 320 image.
			if( getScreenHeight() <= getScreenWidth() ){
				getStyle().setBackground(ImageResource.load("/images/splash_240.png"));
			}else{
				getStyle().setBackground(ImageResource.load("/images/splash_320.png"));
			}
			getStyle().setAlign(4);
		} catch (IOException e) {
		}
	}

	public final void paint(final Painter painter) {
		// set the color and the font
		painter.setColor(0xE5E5E5);
		painter.setFont(FontFactory.create(64, 1, 0));
	}

	/**
	 * Display the splash screen and setup the timer to dismiss it after the
	 * splash delay.
	 */
	public final void display() {
		super.display();
		// schedule opening the next screen
		final long delay = 1000; // default is 1 s
		if (delay > 0) {
			new Timer().schedule(new SplashTimerTask(this), delay);
		}
	}

	/**
	 * The post screen opens with no parent, so there is no screen to go back to.
	 */
	protected final void openNextScreen() {
		final ItemCategory categoryDefault = ReportCategories.paidBribeItem;
		
		new PostScreen(midlet, null, categoryDefault).display();
	}
}
