/*
 * Stand-in for the ad network's banner SDK, which cannot be reached here. A request draws a plain
 * banner of its own, and show() hands the ad's link to the phone, as a tap on a banner does.
 */
package ads;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class AdBanner {
	public boolean bannerReady = false;

	private MIDlet midlet;

	public AdBanner(MIDlet midlet) {
		this.midlet = midlet;
	}

	/**
	 * Makes a new banner of width x height and returns its image.
	 */
	public Image request(int width, int height) {
		Image banner = Image.createImage(width, height);
		Graphics g = banner.getGraphics();
		g.setColor(255, 140, 0);
		g.fillRect(0, 0, width, height);
		g.setColor(0, 0, 0);
		g.drawString("Ad", width / 2, 0, Graphics.TOP | Graphics.HCENTER);

		bannerReady = true;
		return banner;
	}

	public void show() {
		try {
			midlet.platformRequest("http://ads.example/banner");
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}
}
