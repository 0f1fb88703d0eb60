package src;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * The screen size every screen reads, and the image and text helpers they share.
 */
public final class mainFunda {
	static int SCREEN_WIDTH;
	static int SCREEN_HEIGHT;

	/**
	 * Scales src to width x height by taking the nearest pixel, transparency kept.
	 */
	static Image reImage(Image src, int width, int height) {
		int srcWidth = src.getWidth();
		int srcHeight = src.getHeight();
		int[] srcPixels = new int[srcWidth * srcHeight];
		src.getRGB(srcPixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);

		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = srcPixels[(y * srcHeight / height) * srcWidth
						+ x * srcWidth / width];
			}
		}
		return Image.createRGBImage(pixels, width, height, true);
	}

	/**
	 * Breaks text at spaces into lines no wider than width. A word wider than width stands on a
	 * line of its own.
	 */
	static String[] Text_Row_Conversion(String text, Font font, int width) {
		Vector rows = new Vector();
		String row = "";
		int start = 0;
		while (start <= text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			String line = row.length() == 0 ? word : row + " " + word;
			if (row.length() > 0 && font.stringWidth(line) > width) {
				rows.addElement(row);
				line = word;
			}
			row = line;
			start = end + 1;
		}
		rows.addElement(row);

		String[] lines = new String[rows.size()];
		rows.copyInto(lines);
		return lines;
	}
}
