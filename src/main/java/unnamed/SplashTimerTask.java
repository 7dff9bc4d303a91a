/*
 * Timer task that moves the splash screen on to the next screen when it runs.
 */
package unnamed;

import java.util.TimerTask;

final class SplashTimerTask extends TimerTask {
	private SplashScreen splash;

	SplashTimerTask(SplashScreen splash) {
		this.splash = splash;
	}

	public final void run() {
		splash.openNextScreen();
	}
}
