/*
 * Tests the menu's keys and taps and its info pages.
 */
package src;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

public class MenuTest extends EmulatorTest {

	@Test
	public void upAndDownWrapAndSelectOpensTheEntry() throws Exception {
		// Up from 0 wraps to 4 and down from 4 wraps back to 0.
		menu.keyPressed(-1);
		assertEquals(4, menu.itemIndex);
		menu.keyPressed(-2);
		assertEquals(0, menu.itemIndex);
		menu.keyPressed(-2);
		menu.keyPressed(-5);
		assertEquals(1, menu.currentState);

		// On an info page keys other than the right soft key are ignored, so the index stays 1.
		menu.keyPressed(-2);
		assertEquals(1, menu.itemIndex);
		menu.keyPressed(-7);
		assertEquals(menu.stateMenu, menu.currentState);
	}

	@Test
	public void infoPageStripsAndMenuCorner() throws Exception {
		int menuTop = ((Integer) field(menu, "menuTop")).intValue();
		int rowHeight = ((Integer) field(menu, "rowHeight")).intValue();
		// (y − menuTop) / rowHeight = 2 picks About.
		menu.pointerPressed(WIDTH / 2, menuTop + 2 * rowHeight + 1);
		assertEquals(2, menu.currentState);

		Image background = Resources.backgroundImage;
		// A tap in the top-left corner of an info page is expected to replace the shared
		// background image.
		menu.pointerPressed(1, 1);
		assertNotSame(background, Resources.backgroundImage);

		// Before any banner is requested, a bottom-left tap requests nothing.
		menu.pointerPressed(1, HEIGHT - 1);
		assertEquals(null, request());
		sucker.VadRequest();
		menu.pointerPressed(1, HEIGHT - 1);
		assertEquals(AD_LINK, request());

		// The bottom-right corner, where the menu image sits, returns to the menu with the first
		// entry selected.
		menu.pointerPressed(WIDTH - 1, HEIGHT - 1);
		assertEquals(menu.stateMenu, menu.currentState);
		assertEquals(5, menu.itemCount);
		assertEquals(0, menu.itemIndex);
	}
}
