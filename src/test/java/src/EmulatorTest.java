package src;

import java.lang.reflect.Field;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import static org.junit.Assert.assertSame;

/**
 * Starts the MIDlet anew in headless MicroEmulator before each test, and keeps the URLs it hands
 * to the phone.
 */
public abstract class EmulatorTest {
	static final String MAKERS_LINK = "http://www.pixelforge.example";
	static final String AD_LINK = "http://ads.example/banner";
	static final int WIDTH = 176;
	static final int HEIGHT = 220;

	private static final String REQUEST = "MIDlet requests that the device handle the following URL: ";
	private static final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<String>();

	static {
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				if (text.startsWith(REQUEST)) {
					requests.add(text.substring(REQUEST.length()));
				}
			}
		});
	}

	Sucker sucker;
	Resources menu;
	MainCanvas horoscope;

	@Before
	public void launch() throws Exception {
		Sucker.adImgV = null;
		requests.clear();
		Headless.main(new String[] { "--appclassloader", "system", "--rms", "memory", "src.Sucker" });
		sucker = (Sucker) MIDletBridge.getCurrentMIDlet();
		menu = (Resources) field(sucker, "resources");
		horoscope = (MainCanvas) field(sucker, "mainCanvas");
		for (int i = 0; i < 100 && current() == null; i++) {
			Thread.sleep(20);
		}
	}

	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** The next URL handed to the phone, or null when none comes within a second. */
	static String request() throws InterruptedException {
		return requests.poll(1, TimeUnit.SECONDS);
	}

	Displayable current() {
		return Display.getDisplay(sucker).getCurrent();
	}

	void awaitCurrent(Displayable screen, long millis) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis; current() != screen
				&& System.currentTimeMillis() < end;) {
			Thread.sleep(50);
		}
		assertSame(screen, current());
	}

	/** Opens the horoscope from the menu and taps past the intro, in the top strip. */
	void readHoroscope() throws Exception {
		menu.keyPressed(-5);
		awaitCurrent(horoscope, 2000);
		horoscope.pointerPressed(WIDTH / 2, 1);
	}
}
