/*
 * Runs the main horoscope screen as a full-screen canvas with three states: home, the ad page and
 * the SMS form. Home first shows an intro image, then the scrolling title and text of Horoscopes
 * entry itemIndex, with an SMS button, top and bottom banner slots and a menu button. Keys and
 * taps are routed by state, and every tenth step between entries hands the screen to AdPage, which
 * sets currentState back to stateHome. Screen size is shared through mainFunda's static fields,
 * and paint reloads images when the width there changes.
 */
package src;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

public final class MainCanvas extends Canvas {
	private Timer refreshTimer;
	private Sucker sucker;

	private AdPage adPage;

	private Image backgroundImage;
	private Image introImage;

	private Image smsImage;
	private Image sms1Image;

	private int itemIndex;
	private int itemCount;
	private int textScroll = 0;

	/**
	 * phase is static and so shared by all instances; start sets it back to the intro.
	 */
	private static int phaseText = 1;
	private static int phaseIntro = 2;
	private static int phase = phaseIntro;
	private int textY;
	private int textLineIndex;
	private String[] horoscopeLines;
	private String[] titleLines;
	private Font textFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);

	/**
	 * Button 0 is the top banner slot, 1 the SMS button and 2 the bottom banner slot; the up and
	 * down keys cycle selectedButton from minButtonIndex to maxButtonIndex with wrap-around.
	 */
	private int baseButtonIndex = 1;
	private int adButtonIndex = 0;
	private int smsButtonIndex = baseButtonIndex;
	private int bannerButtonIndex = baseButtonIndex + 1;
	private int minButtonIndex;
	private int maxButtonIndex;
	private boolean[] enabledButtons = { true, true };

	private int selectedButton = smsButtonIndex;
	public int stateHome = 1;
	private int stateAd = 2;
	private int stateSms = 3;
	public int currentState = stateHome;
	private int counter = 0;

	private int screenHeight = mainFunda.SCREEN_HEIGHT;
	private int screenWidth = mainFunda.SCREEN_WIDTH;

	private SmsForm smsForm;

	private int clickCount = 0;

	MainCanvas(Sucker sucker) {
		setFullScreenMode(true);
		this.sucker = sucker;
		itemCount = Horoscopes.texts.length;
		adPage = new AdPage(sucker, this);
		smsForm = new SmsForm(sucker, this);

		loadImages();

		// With both buttons enabled the range is 0 to 2; disabling either one moves that end to 1.
		if (enabledButtons[0]) {
			minButtonIndex = adButtonIndex;
		} else {
			minButtonIndex = baseButtonIndex;
		}

		if (enabledButtons[1]) {
			maxButtonIndex = baseButtonIndex + 1;
		} else {
			maxButtonIndex = baseButtonIndex;
		}
	}

	protected final void sizeChanged(int w, int h) {
		this.setFullScreenMode(true);

		// Only the shared size is updated here; paint notices the new width and reloads the
		// images.
		mainFunda.SCREEN_WIDTH = w;
		mainFunda.SCREEN_HEIGHT = h;
	}

	private void loadImages() {
		try {
			// Takes the background from Resources, so Resources must have loaded it before this
			// canvas is built.
			backgroundImage = Resources.backgroundImage;
			introImage = Image.createImage("/images/intro.png");
			introImage = mainFunda.reImage(introImage, screenWidth,
					screenHeight);

			smsImage = Image.createImage("/images/sms.png");
			smsImage = mainFunda.reImage(smsImage, Resources.margin,
					Resources.margin);

			sms1Image = Image.createImage("/images/sms1.png");
			sms1Image = mainFunda.reImage(sms1Image, Resources.margin,
					Resources.margin);

			adPage.loadImages();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public final void start() {
		textY = screenHeight - Resources.margin * 2;
		counter = 0;

		phase = phaseIntro;
		currentState = stateHome;
		clickCount = 0;

		// The timer is created once, so repeated start calls do not add more scheduled tasks.
		if (refreshTimer == null) {
			this.refreshTimer = new Timer();
			this.refreshTimer.schedule(new RefreshTask(this), 10L, 500L);
		}
		showBanner();
	}

	protected final void paint(Graphics g) {
		if (screenWidth != mainFunda.SCREEN_WIDTH) {
			screenWidth = mainFunda.SCREEN_WIDTH;
			screenHeight = mainFunda.SCREEN_HEIGHT;
			loadImages();
		}

		g.drawImage(backgroundImage, screenWidth / 2, screenHeight / 2,
				Graphics.HCENTER | Graphics.VCENTER);

		if (currentState == stateHome) {
			/* Logo Page */
			if (Resources.introReady) {
				if (phase == phaseIntro) {
					g.drawImage(introImage, screenWidth / 2, screenHeight / 2,
							Graphics.HCENTER | Graphics.VCENTER);
				}
			} else {
				// If the intro image is not ready, the intro is skipped and the text shows at
				// once.
				phase = phaseText;
			}

			/** Main Display - Text, Options */
			if (phase == phaseText) {
				// The side margin is 8% of the width and text wraps to the width minus four
				// margins, e.g. 19 and 164 pixels on a 240-wide screen.
				int margin = (int) (screenWidth * 0.08);

				horoscopeLines = mainFunda.Text_Row_Conversion(
						Horoscopes.texts[itemIndex], textFont, screenWidth
								- margin * 4);
				titleLines = mainFunda.Text_Row_Conversion(
						Horoscopes.titles[itemIndex], textFont, screenWidth
								- margin * 4);

				// textY restarts from the same base on every paint; only textScroll carries over,
				// so the text rises 3 pixels per paint.
				textY = screenHeight - Resources.margin * 2;
				textLineIndex = 0;

				g.setColor(255, 255, 255);
				// The clip leaves out the top margin band and the bottom two margins.
				g.setClip(0, Resources.margin, screenWidth, screenHeight
						- (Resources.margin * 3));
				// Only the first wrapped line of the title is drawn.
				g.drawString(titleLines[textLineIndex], screenWidth / 2,
						Resources.margin, Graphics.HCENTER | Graphics.TOP);

				while (textLineIndex < horoscopeLines.length) {
					g.drawString(horoscopeLines[textLineIndex], margin / 2,
							textY - textScroll, 0);
					textY += textFont.getHeight();
					textLineIndex++;
				}

				g.setClip(0, 0, screenWidth, screenHeight);
				// After the loop textY is the base plus all line heights, so scrolling runs
				// whenever there is text and resets once the last line rises above margin + 5.
				// With height 320, margin 40 and five 12-pixel lines, textY is 300 and the reset
				// comes when textScroll passes 255, after 86 paints.
				if (textY > screenHeight - (Resources.margin * 2)) {
					textScroll = textScroll + 3;
					if (textY - textScroll < (Resources.margin + 5)) {
						textScroll = 0;
						textY = screenHeight - Resources.margin * 2;
					}
				}

				// The highlighted SMS image marks the SMS button as selected.
				if(selectedButton == smsButtonIndex){
					
					g.drawImage(sms1Image, screenWidth / 2, screenHeight
							- Resources.margin, Graphics.BOTTOM
							| Graphics.HCENTER);
					
				}else
				g.drawImage(smsImage, screenWidth / 2, screenHeight
						- Resources.margin, Graphics.BOTTOM
						| Graphics.HCENTER);

				/** Banner Ad */
				if (Sucker.adImgV != null)
					g.drawImage(
							Sucker.adImgV, 0, Resources.margin,
							Graphics.LEFT | Graphics.BOTTOM);

				/* Bottom Ad Banner */
				if (Sucker.adImgV != null)
					g.drawImage(
							Sucker.adImgV, 0, screenHeight - Resources.margin,
							Graphics.LEFT | Graphics.TOP);
				// The ad button image is overlaid on whichever banner slot is selected.
				if (selectedButton == adButtonIndex)
					g.drawImage(Resources.adButtonImage, 0, Resources.margin,
							Graphics.LEFT | Graphics.BOTTOM);
				else if (selectedButton == bannerButtonIndex)
					g.drawImage(
							Resources.adButtonImage, 0, screenHeight
									- Resources.margin, Graphics.LEFT
									| Graphics.TOP);

				/** Menu Button */
				g.drawImage(Resources.menuImage, screenWidth, screenHeight
						- Resources.menuImage.getHeight(), Graphics.RIGHT
						| Graphics.TOP);

				return;
			}
		} else if (currentState == stateAd) {
			adPage.draw(g);
		} else if (currentState == stateSms) {
			smsForm.draw(Horoscopes.texts[itemIndex]);
		}
	}



	public final void refresh() {
		repaint();
		serviceRepaints();
	}

	public final void keyPressed(int keyCode) {
		if (currentState == stateHome) {
			// Home keys are ignored while the intro is showing, and the SMS state ignores keys
			// here.
			if (phase == phaseText) {
				handleKey(keyCode);
			}
		} else if (currentState == stateAd) {
			adPage.handleKey(keyCode);
		}
	}

	public final void keyReleased(int keyCode) {
	}

	private void handleKey(int keyCode) {
		switch (keyCode) {
		case -5: // select
			if (selectedButton == adButtonIndex) {
				if (sucker.vservAdBanner.bannerReady) {
					sucker.vservAdBanner.show();
				}

			} else if (selectedButton == smsButtonIndex) {
				currentState = stateSms;

			} else if (selectedButton == bannerButtonIndex) {
				showBanner();
			}
			break;

		case -7: // right soft key
			sucker.showMenu();
			break;

		case -3: // left
			previousItem();
			break;

		case -4: // right
			nextItem();
			break;

		case -1: // up
			selectedButton--;
			if (selectedButton < minButtonIndex)
				selectedButton = maxButtonIndex;
			break;

		case -2: // down
			selectedButton++;
			if (selectedButton > maxButtonIndex)
				selectedButton = minButtonIndex;
			break;

		}
	}

	private void showBanner() {
		if (sucker.vservAdBanner.bannerReady) {
			sucker.vservAdBanner.show();
		}
	}

	private void advanceCounter() {
		// Ten calls from zero reach the ad state: nine raise counter to 9 and the tenth resets it
		// and switches state.
		if (counter < 9) {
			counter++;
		} else {
			counter = 0;
			currentState = stateAd;
		}
	}

	private void nextItem() {
		// Advance the counter to determine if
		// the advertisement should be displayed
		advanceCounter();

		// clickCount is back to 0 on exit, and a banner is attempted on each next step.
		clickCount++;

		// And reset to zero
		clickCount = 0;

		// Show a banner ad
		showBanner();

		itemIndex++;
		if (itemIndex > itemCount - 1)
			itemIndex = 0;

		textScroll = 0;
		textY = 55;
	}

	private void previousItem() {
		advanceCounter();

		itemIndex--;
		if (itemIndex < 0)
			itemIndex = itemCount - 1;

		textScroll = 0;
		textY = 55;
	}

	public final void pointerPressed(int x, int y) {
		if (currentState == stateHome) {
			// A tap on the intro leaves it and is then also handled as a text-phase tap.
			if (phase == phaseIntro) {
				phase = phaseText;
			}

			if (phase == phaseText) {
				if (x > screenWidth - Resources.menuImage.getWidth()
						&& y > screenHeight - Resources.menuImage.getHeight()) {
					sucker.showMenu();
				}

				// The left and right halves of the band between the top margin and the SMS row
				// step backwards and forwards; the few pixels at the centre do neither.
				if (x > 0 && x < screenWidth / 2 - 1 && y > Resources.margin
						&& y < screenHeight - Resources.margin - smsImage.getHeight())
					previousItem();

				if (x > (screenWidth / 2) + 1
						&& x < screenWidth
						&& y > Resources.margin
						&& y < screenHeight - Resources.margin - smsImage.getHeight())
					nextItem();

				// A tap in the SMS row shows the banner if one is ready and then acts like the
				// select key on the current button.
				if (x > 0 && x < screenWidth
						&& y > screenHeight - Resources.margin - smsImage.getHeight()
						&& y < screenHeight - Resources.margin) {

					showBanner();
					handleKey(-5);
				}
			}
		}

	}

	public final void pointerReleased(int x, int y) {
		if (currentState == stateHome) {
		} else if (currentState == stateAd) {
			// Ad page taps act on release, whereas home taps act on press.
			adPage.handlePointer(x, y);
		}
	}

	protected final void pointerDragged(int x, int y) {

	}

	protected final void hideNotify() {
		super.hideNotify();
	}

}
