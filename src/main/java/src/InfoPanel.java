/*
 * Draws the about, help and disclaimer text screens and routes taps on them to the owning
 * Resources object. Each screen is four centred lines in a small white monospace font, placed
 * below Resources.margin. The width used for centring and hit tests is the one captured when the
 * panel was created.
 */
package src;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class InfoPanel {
	private Resources owner;

	private int screenHeight = mainFunda.SCREEN_HEIGHT;
	private int screenWidth = mainFunda.SCREEN_WIDTH;

	private Font textFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	private int padding = 5;

	public InfoPanel(Resources owner) {
		this.owner = owner;

	}

	public final void drawAbout(Graphics g) {
		g.setColor(255, 255, 255);
		g.setFont(textFont);

		// The first line sits at margin + padding + font height, and later lines step by font
		// height + 1, so with margin 40 and a 12-pixel font the rows fall at 57, 71, 84 and 97.
		g.drawString("Aquarius Horoscope 2014", screenWidth / 2, Resources.margin + padding
				+ textFont.getHeight(), Graphics.TOP | Graphics.HCENTER);
		g.drawString("Version: 1.0", screenWidth / 2, Resources.margin + padding
				+ 2 * (textFont.getHeight() + 1), Graphics.TOP
				| Graphics.HCENTER);
		g.drawString("Developed By:", screenWidth / 2, Resources.margin
				+ padding + 3 * (textFont.getHeight() + 1), Graphics.TOP
				| Graphics.HCENTER);
		g.drawString("PIXEL FORGE", screenWidth / 2, Resources.margin + padding
				+ 4 * (textFont.getHeight() + 1), Graphics.TOP
				| Graphics.HCENTER);
	}

	public final void drawHelp(Graphics g) {
		g.setColor(255, 255, 255);
		g.setFont(textFont);

		g.drawString("1.Press start to Read Horoscope", screenWidth / 2,
				Resources.margin + padding + textFont.getHeight(),
				Graphics.TOP | Graphics.HCENTER);
		g.drawString("2.Touch or Press SMS to Send", screenWidth / 2,
				Resources.margin + padding + 2 * (textFont.getHeight() + 1),
				Graphics.TOP | Graphics.HCENTER);
		g.drawString("3.Press Left and Right ", screenWidth / 2, Resources.margin
				+ padding + 3 * (textFont.getHeight() + 1), Graphics.TOP
				| Graphics.HCENTER);
		g.drawString("for next Horoscope", screenWidth / 2, Resources.margin
				+ padding + 4 * (textFont.getHeight() + 1), Graphics.TOP
				| Graphics.HCENTER);
	}

	public final void drawDisclaimer(Graphics g) {
		g.setColor(255, 255, 255);
		g.setFont(textFont);

		g.drawString("We are making games", screenWidth / 2,
				Resources.margin + padding + textFont.getHeight(),
				Graphics.TOP | Graphics.HCENTER);
		g.drawString("for entertainment purposes ", screenWidth / 2,
				Resources.margin + padding + 2 * (textFont.getHeight() + 1),
				Graphics.TOP | Graphics.HCENTER);
		g.drawString("only.We are Not responsible", screenWidth / 2,
				Resources.margin + padding + 3 * (textFont.getHeight() + 1),
				Graphics.TOP | Graphics.HCENTER);
		g.drawString("for any data within .", screenWidth / 2, Resources.margin + padding
				+ 4 * (textFont.getHeight() + 1), Graphics.TOP
				| Graphics.HCENTER);
	}

	public final void handlePointer(int x, int y) {
		// The menu box is checked first, so a tap on the bottom-right menu image returns to the
		// menu even where it overlaps the bottom band; returning also resets the cursor to the
		// first of owner.menuItems.
		if (x > screenWidth - Resources.menuImage.getWidth()
				&& y > screenHeight - Resources.menuImage.getHeight()) {
			owner.currentState = owner.stateMenu;
			owner.itemCount = owner.menuItems.length;
			owner.itemIndex = 0;
		} else if (y < Resources.margin && Resources.enabledButtons[0]) {
			owner.loadImages();
		} else if (y >= screenHeight - Resources.margin
				&& Resources.enabledButtons[1]) {
			owner.showBanner();
		}
	}

}
