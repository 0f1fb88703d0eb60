package src;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Tests line breaking and image scaling.
 */
public class mainFundaTest extends EmulatorTest {

	@Test
	public void rowsBreakAtSpacesWithinTheWidthAndALongWordStandsAlone() {
		Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		// The width fits "aaa bbb" exactly, so "c" starts a new row, the ten-letter word stands
		// alone though wider, and "e" follows it.
		int width = font.stringWidth("aaa bbb");
		assertArrayEquals(new String[] { "aaa bbb", "c", "dddddddddd", "e" },
				mainFunda.Text_Row_Conversion("aaa bbb c dddddddddd e", font, width));
	}

	@Test
	public void reImageScalesAndKeepsTransparency() {
		// Scaling 2×1 to 4×2 maps x 0–1 to the transparent pixel and x 2–3 to the red one, so
		// out[1] stays clear and out[6] is red.
		int[] pixels = { 0x00000000, 0xFFFF0000 };
		Image scaled = mainFunda.reImage(Image.createRGBImage(pixels, 2, 1, true), 4, 2);
		int[] out = new int[8];
		scaled.getRGB(out, 0, 4, 0, 0, 4, 2);
		assertEquals(0, out[1] >>> 24);
		assertEquals(0xFFFF0000, out[6]);
	}
}
