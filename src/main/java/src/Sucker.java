package src;

import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import ads.AdBanner;

/**
 * The MIDlet. Builds the splash, the menu and the horoscope screen, and drives them all from one
 * timer that ticks every AppTimerSpeed ms.
 */
public final class Sucker extends MIDlet {
	public AdBanner vservAdBanner = new AdBanner(this);

	/**
	 * The last banner, drawn in the top and bottom strips and on the ad page.
	 */
	static Image adImgV;

	int AppTimerSpeed = 100;

	/**
	 * menuShown turns true once the splash has handed over to the menu. adStat is 1 from then on,
	 * and AdTimerTask sets it to 2 with the first mid ad.
	 */
	boolean menuShown = false;
	int adStat = 0;

	private Display display;
	private Resources resources;
	private MainCanvas mainCanvas;
	private Timer timer;

	/**
	 * The splash is built first, since its constructor publishes the screen size to mainFunda.
	 */
	protected final void startApp() {
		if (timer != null) {
			return;
		}
		display = Display.getDisplay(this);
		SplashCanvas splash = new SplashCanvas(this);
		resources = new Resources(this);
		mainCanvas = new MainCanvas(this);
		display.setCurrent(splash);

		timer = new Timer();
		timer.schedule(new AdTimerTask(this, splash, resources, mainCanvas),
				0, AppTimerSpeed);
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(boolean unconditional) {
		timer.cancel();
	}

	public final void showMenu() {
		if (!menuShown) {
			menuShown = true;
			adStat = 1;
		}
		display.setCurrent(resources);
	}

	public final void showHoroscope() {
		mainCanvas.start();
		display.setCurrent(mainCanvas);
	}

	public final void exit() {
		destroyApp(true);
		notifyDestroyed();
	}

	/**
	 * Asks the banner for a new ad, screen wide and one strip high.
	 */
	public final void VadRequest() {
		adImgV = vservAdBanner.request(mainFunda.SCREEN_WIDTH, Resources.margin);
	}

	public final void showMidBillboard() {
		resources.showBanner();
	}
}
