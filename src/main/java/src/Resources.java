package src;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Menu screen, and the images and sizes the other screens share. Help, About and Disclaimer are
 * states of this screen that InfoPanel draws.
 */
public final class Resources extends Canvas {
	static Image backgroundImage;
	static Image menuImage;
	static Image adButtonImage;
	static Image fallbackAdImage;

	/**
	 * Height of the top and bottom ad strips.
	 */
	static int margin;
	/**
	 * The top ad slot and the bottom banner slot.
	 */
	static boolean[] enabledButtons = { true, true };
	static boolean introReady = false;

	private Sucker sucker;
	private InfoPanel infoPanel;

	/**
	 * Each entry but Start and Exit opens the state of its own index.
	 */
	String[] menuItems = { "Start", "Help", "About", "Disclaimer", "Exit" };
	int stateMenu = 0;
	private int stateHelp = 1;
	private int stateAbout = 2;
	private int stateDisclaimer = 3;
	int currentState = stateMenu;
	int itemCount = menuItems.length;
	int itemIndex = 0;

	private int screenHeight = mainFunda.SCREEN_HEIGHT;
	private int screenWidth = mainFunda.SCREEN_WIDTH;

	private Font textFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	private int rowHeight = textFont.getHeight() + 4;
	private int menuTop = (screenHeight - itemCount * rowHeight) / 2;

	Resources(Sucker sucker) {
		setFullScreenMode(true);
		this.sucker = sucker;
		infoPanel = new InfoPanel(this);

		loadImages();
	}

	/**
	 * Loads the shared images, scaled to the screen size in mainFunda.
	 */
	public final void loadImages() {
		int width = mainFunda.SCREEN_WIDTH;
		int height = mainFunda.SCREEN_HEIGHT;
		margin = height / 10;
		try {
			backgroundImage = Image.createImage("/images/background.png");
			backgroundImage = mainFunda.reImage(backgroundImage, width, height);

			menuImage = Image.createImage("/images/menu.png");
			menuImage = mainFunda.reImage(menuImage, width / 4, margin);

			adButtonImage = Image.createImage("/images/ad_button.png");
			adButtonImage = mainFunda.reImage(adButtonImage, width, 3);

			fallbackAdImage = Image.createImage("/images/fallback_ad.png");
			fallbackAdImage = mainFunda.reImage(fallbackAdImage, width, height / 2);

			Image.createImage("/images/intro.png");
			introReady = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected final void paint(Graphics g) {
		g.drawImage(backgroundImage, screenWidth / 2, screenHeight / 2,
				Graphics.HCENTER | Graphics.VCENTER);

		if (currentState == stateMenu) {
			g.setFont(textFont);
			for (int i = 0; i < itemCount; i++) {
				// The selected entry is marked in yellow.
				if (i == itemIndex) {
					g.setColor(255, 255, 0);
				} else {
					g.setColor(255, 255, 255);
				}
				g.drawString(menuItems[i], screenWidth / 2, menuTop + i * rowHeight,
						Graphics.TOP | Graphics.HCENTER);
			}
			return;
		}

		if (Sucker.adImgV != null) {
			g.drawImage(Sucker.adImgV, 0, margin, Graphics.LEFT | Graphics.BOTTOM);
			g.drawImage(Sucker.adImgV, 0, screenHeight - margin, Graphics.LEFT
					| Graphics.TOP);
		}

		if (currentState == stateHelp) {
			infoPanel.drawHelp(g);
		} else if (currentState == stateAbout) {
			infoPanel.drawAbout(g);
		} else if (currentState == stateDisclaimer) {
			infoPanel.drawDisclaimer(g);
		}

		g.drawImage(menuImage, screenWidth, screenHeight, Graphics.RIGHT
				| Graphics.BOTTOM);
	}

	/**
	 * Synchronous repaint, as in MainCanvas.
	 */
	public final void refresh() {
		repaint();
		serviceRepaints();
	}

	public final void showBanner() {
		if (sucker.vservAdBanner.bannerReady) {
			sucker.vservAdBanner.show();
		}
	}

	/**
	 * On an info page only the right soft key counts, and it returns to the menu.
	 */
	public final void keyPressed(int keyCode) {
		if (currentState != stateMenu) {
			if (keyCode == -7) { // right soft key
				currentState = stateMenu;
			}
			return;
		}

		switch (keyCode) {
		case -1: // up
			itemIndex--;
			if (itemIndex < 0)
				itemIndex = itemCount - 1;
			break;

		case -2: // down
			itemIndex++;
			if (itemIndex > itemCount - 1)
				itemIndex = 0;
			break;

		case -5: // select
			openItem(itemIndex);
			break;
		}
	}

	public final void pointerPressed(int x, int y) {
		if (currentState != stateMenu) {
			infoPanel.handlePointer(x, y);
		} else if (y >= menuTop && y < menuTop + itemCount * rowHeight) {
			openItem((y - menuTop) / rowHeight);
		}
	}

	private void openItem(int item) {
		itemIndex = item;
		if (item == 0) {
			sucker.showHoroscope();
		} else if (item == itemCount - 1) {
			sucker.exit();
		} else {
			currentState = item;
		}
	}

}
