/*
 * Tests that launch paints the splash and hands over to the menu, and that Exit ends the MIDlet.
 */
package src;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends EmulatorTest {

	@Test
	public void splashShowsTheLogoOverTheBackgroundThenHandsOverToTheMenu() throws Exception {
		SplashCanvas splash = (SplashCanvas) current();
		Image screen = Image.createImage(WIDTH, HEIGHT);
		splash.paint(screen.getGraphics());
		int[] pixel = new int[1];
		screen.getRGB(pixel, 0, 1, WIDTH / 2, HEIGHT / 2, 1, 1);
		// Centre pixel is the logo colour and the corner pixel is the background colour; masks
		// drop alpha.
		assertEquals(0xF08C14, pixel[0] & 0xFFFFFF);
		screen.getRGB(pixel, 0, 1, 0, 0, 1, 1);
		assertEquals(0x141E50, pixel[0] & 0xFFFFFF);

		// The handover is timer driven, so it may take up to 15 s.
		awaitCurrent(menu, 15000);
		assertTrue(sucker.menuShown);
		assertEquals(1, sucker.adStat);
	}

	@Test
	public void exitFromTheMenuEndsTheMidlet() throws Exception {
		// Up from the first entry wraps to Exit, and selecting it leaves a different current
		// MIDlet.
		menu.keyPressed(-1);
		menu.keyPressed(-5);
		assertNotSame(sucker, MIDletBridge.getCurrentMIDlet());
	}
}
