/*
 * Tests of the horoscope screen's ad page and of the banner. Ten presses of one arrow key reach
 * the ad page, where the left soft key or a tap decides what happens. Other tests check that the
 * timer-made banner is painted in both ad strips and that the mid ad rolls once the menu is up.
 */
package src;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AdTest extends EmulatorTest {

	/**
	 * Ten presses of one arrow key must end on the ad page, whose state number is read by
	 * reflection.
	 */
	void tenSteps(int keyCode) throws Exception {
		for (int i = 0; i < 10; i++) {
			horoscope.keyPressed(keyCode);
		}
		assertEquals(field(horoscope, "stateAd"), Integer.valueOf(horoscope.currentState));
	}

	/**
	 * From the ad page reached by going left, the left soft key opens MAKERS_LINK and returns
	 * home. When the page is reached by going right, a tap in the bottom-right corner returns home
	 * with no request.
	 */
	@Test
	public void adPageOpensTheMakersLinkOrSkipsHome() throws Exception {
		readHoroscope();
		tenSteps(-4);
		horoscope.keyPressed(-6);
		assertEquals(MAKERS_LINK, request());
		assertEquals(horoscope.stateHome, horoscope.currentState);

		tenSteps(-3);
		horoscope.pointerReleased(WIDTH - 1, HEIGHT - 1);
		assertEquals(horoscope.stateHome, horoscope.currentState);
		assertEquals(null, request());
	}

	/**
	 * The banner is flagged ready while adImgV is still null after launch; painting must not
	 * throw.
	 */
	@Test
	public void adPagePaintsWhileTheReadyBannerHasNoImageYet() throws Exception {
		readHoroscope();
		sucker.vservAdBanner.bannerReady = true;
		tenSteps(-3);
		horoscope.paint(Image.createImage(WIDTH, HEIGHT).getGraphics());
	}

	@Test
	public void timerBannerShowsInTheStripsAndOnTheAdPage() throws Exception {
		readHoroscope();
		// Waits up to 15 s (150 × 100 ms) for the timer to request a banner.
		for (int i = 0; i < 150 && Sucker.adImgV == null; i++) {
			Thread.sleep(100);
		}
		Image screen = Image.createImage(WIDTH, HEIGHT);
		horoscope.paint(screen.getGraphics());
		int[] pixels = new int[2];
		// The top-left and bottom-left pixels fall in the two strips and must be the banner's
		// (255, 140, 0) fill; the mask drops alpha.
		screen.getRGB(pixels, 0, 1, 0, 0, 1, 1);
		screen.getRGB(pixels, 1, 1, 0, HEIGHT - 1, 1, 1);
		assertEquals(0xFF8C00, pixels[0] & 0xFFFFFF);
		assertEquals(0xFF8C00, pixels[1] & 0xFFFFFF);

		tenSteps(-3);
		horoscope.keyPressed(-6);
		assertEquals(AD_LINK, request());
	}

	@Test
	public void midAdRollsOnceTheMenuIsUp() throws Exception {
		sucker.showMenu();
		sucker.VadRequest();
		sucker.AppTimerSpeed = 9000;
		AdTimerTask task = new AdTimerTask(sucker, new SplashCanvas(sucker), menu, horoscope);
		for (int i = 0; i < 1000 && sucker.adStat == 1; i++) {
			task.run();
		}
		assertEquals(2, sucker.adStat);
		assertEquals(AD_LINK, request());
	}
}
