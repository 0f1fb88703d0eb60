/*
 * Draws a full-screen advertisement page for MainCanvas and turns keys and taps on it into either
 * leaving the page or opening the ad. The centre shows Sucker.adImgV when present, or the fallback
 * image while no banner is ready. A blinking click image sits bottom-left and a skip image
 * bottom-right. loadImages must run before draw or handlePointer, since both read the images it
 * creates.
 */
package src;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class AdPage {
	private Image clickImage;
	private Image skipImage;

	private int screenHeight = mainFunda.SCREEN_HEIGHT;
	private int screenWidth = mainFunda.SCREEN_WIDTH;
    private Sucker sucker;
    private MainCanvas owner;
    /**
     * Toggles between 0 and 1 on every draw, so the click image appears only on alternate paints.
     */
    private int clickState = 0;
    
    public AdPage(Sucker sucker, MainCanvas owner){
		this.sucker= sucker;
		this.owner = owner;

		clickState = 0;
    }
    
	public final void loadImages() {
		try {
			clickImage = Image.createImage("/images/click.png");
			// Scaled to a quarter of the width and an eighth of the height, e.g. 60 by 40 on a 240
			// by 320 screen; the skip image gets half of each, 30 by 20.
			clickImage= mainFunda.reImage(clickImage,
					(int) (0.25*screenWidth),
					(int) (0.125*screenHeight));

			skipImage = Image.createImage("/images/skip.png");
			skipImage= mainFunda.reImage(skipImage, (int) (0.25*screenWidth)/2, (int) (0.125*screenHeight)/2);

		} catch (Exception e) {        
		}
	}
	

	public final void draw(Graphics g) {
		screenHeight = mainFunda.SCREEN_HEIGHT;
		screenWidth = mainFunda.SCREEN_WIDTH; 

		g.setColor(0, 0, 0);
		g.drawRect(0, 0, screenWidth, screenHeight);
		
		if (!sucker.vservAdBanner.bannerReady && Sucker.adImgV == null) {
			g.drawImage(Resources.fallbackAdImage,screenWidth/2,screenHeight/2, Graphics.HCENTER | Graphics.VCENTER);
		} else if (Sucker.adImgV != null) {
			g.drawImage(Sucker.adImgV,screenWidth/2,screenHeight/2, Graphics.HCENTER | Graphics.VCENTER);
		}

		if (clickState == 0) {
			g.drawImage(clickImage, 0, screenHeight, Graphics.BOTTOM
					| Graphics.LEFT);

			clickState++;
		} else if (clickState == 1) {

			clickState = 0;
		}
		 
		g.drawImage(skipImage, screenWidth, screenHeight, Graphics.RIGHT|Graphics.BOTTOM);
		
	}
	

	public final void handleKey(int keyCode) {
		switch (keyCode) {
		case -7: // right soft key
			goBack();
			break;

		case -6: // left soft key
			openLink();
			break;
		}
	}

	public final void handlePointer(int x, int y) {
		// The skip hit box is the skip image's size anchored at the bottom-right corner, using the
		// screen size last read in draw; every other tap opens the ad.
		if (x > screenWidth - skipImage.getWidth()
				&& y > screenHeight - skipImage.getHeight()) {
			goBack();
		} else {
			openLink();
		}
	}

	private void goBack() {
		owner.currentState = owner.stateHome;
	}

	private void openLink() {
		if (!sucker.vservAdBanner.bannerReady && Sucker.adImgV == null) {
			try {
				sucker.platformRequest("http://www.pixelforge.example");
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
			
		} else {
			sucker.vservAdBanner.show();	
		}
		owner.currentState = owner.stateHome;
	}

}
