/*
 * Shows a timed splash in which each paint advances elapsedTicks. The first half of the period
 * draws the background with a scaled logo, and the second half draws a full-screen splash image.
 * Once the period ends, each paint calls sucker.showMenu. With AppTimerSpeed 100 the period is 80
 * paints and the logo shows for the first 40.
 */
package src;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas {
	private Sucker sucker;

	private int screenHeight = mainFunda.SCREEN_HEIGHT;
	private int screenWidth = mainFunda.SCREEN_WIDTH;

	private Image splashImage;
	private Image logoImage;

	private int splashDuration = 8;
	private int elapsedTicks = 0;

	/**
	 * Records the size in mainFunda's shared fields and rescales both images; the constructor
	 * calls this so the images exist before the first paint.
	 */
	protected final void sizeChanged(int w, int h) {
		screenWidth = getWidth();
		screenHeight = getHeight();

		mainFunda.SCREEN_WIDTH = screenWidth;
		mainFunda.SCREEN_HEIGHT = screenHeight;

		try {
			this.splashImage = Image.createImage("/images/splash_page.png");
			splashImage = mainFunda.reImage(splashImage, screenWidth,
					screenHeight);

			this.logoImage = Image.createImage("/images/logo.png");
			// The logo is three quarters of the width and 50 pixels tall.
			logoImage = mainFunda.reImage(logoImage, screenWidth
					-(screenWidth / 4), 50);
		} catch (Exception e) {
		}

	}

	public SplashCanvas(Sucker sucker) {
		this.sucker = sucker;

		setFullScreenMode(true);
		sizeChanged(getWidth(), getHeight());
	}

	public final void paint(Graphics g) {
		
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenWidth, screenHeight);

		if (elapsedTicks < (1000 / sucker.AppTimerSpeed) * splashDuration / 2) {
			g.setColor(25, 25, 25);
			g.drawImage(Resources.backgroundImage, screenWidth / 2, screenHeight / 2,
					Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(logoImage, screenWidth / 2, screenHeight / 2,
					Graphics.HCENTER | Graphics.VCENTER);
		} else {
			g.drawImage(splashImage, screenWidth / 2, screenHeight / 2,
					Graphics.HCENTER | Graphics.VCENTER);
		}
		if (elapsedTicks < (1000 / sucker.AppTimerSpeed) * splashDuration) {
			elapsedTicks++;
		} else
			sucker.showMenu();
	}

}
