package src;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Tests navigation on the horoscope screen: keys are ignored until the intro is tapped, left and
 * right wrap over the texts, taps on either side step, and the buttons wrap.
 */
public class HoroscopeTest extends EmulatorTest {

	int itemIndex() throws Exception {
		return ((Integer) field(horoscope, "itemIndex")).intValue();
	}

	@Test
	public void introWaitsForATapThenLeftAndRightWrap() throws Exception {
		menu.keyPressed(-5);
		awaitCurrent(horoscope, 2000);
		// Before the intro is tapped, the key leaves the entry at 0.
		horoscope.keyPressed(-4);
		assertEquals(0, itemIndex());

		horoscope.pointerPressed(WIDTH / 2, 1);
		horoscope.paint(Image.createImage(WIDTH, HEIGHT).getGraphics());
		// Back from entry 0 wraps to the last one, here 3; forward from there wraps to 0.
		horoscope.keyPressed(-3);
		assertEquals(Horoscopes.texts.length - 1, itemIndex());
		horoscope.keyPressed(-4);
		assertEquals(0, itemIndex());

		// A tap at the right edge steps forward and one at the left edge steps back.
		horoscope.pointerPressed(WIDTH - 1, HEIGHT / 2);
		assertEquals(1, itemIndex());
		horoscope.pointerPressed(1, HEIGHT / 2);
		assertEquals(0, itemIndex());
	}

	@Test
	public void buttonsWrapSelectActsAndTheRightSoftKeyReturns() throws Exception {
		readHoroscope();
		// A banner must exist before the ad button is selected, or no link is requested.
		sucker.VadRequest();
		horoscope.keyPressed(-1);
		horoscope.keyPressed(-5);
		assertEquals(AD_LINK, request());

		// Up then down move the selected button to 2 and then to 0, a wrap across the ends of the
		// row.
		horoscope.keyPressed(-1);
		assertEquals(2, ((Integer) field(horoscope, "selectedButton")).intValue());
		horoscope.keyPressed(-2);
		assertEquals(0, ((Integer) field(horoscope, "selectedButton")).intValue());

		horoscope.keyPressed(-7);
		awaitCurrent(menu, 2000);
	}
}
