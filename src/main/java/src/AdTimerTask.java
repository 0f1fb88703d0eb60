/*
 * Periodic timer task that repaints the splash, refreshes resources and the main canvas, and paces
 * ad requests in ticks. Intervals are derived from sucker.AppTimerSpeed; for example, a value of
 * 100 gives 120 ticks between banner requests and 900 ticks before a mid billboard may be rolled
 * while the menu is shown.
 */
package src;

import java.util.Random;
import java.util.TimerTask;

public final class AdTimerTask extends TimerTask {
	private SplashCanvas splash;
	private Resources resources;
	private MainCanvas mainCanvas;
	private int adIntervalTicks;

	/**
	 * Starts at 5 and is compared with ==, so the first banner request comes 5 ticks early, e.g.
	 * after 115 runs for an interval of 120.
	 */
	private int pollTicks = 5;
	private Sucker sucker;
	private int tickCounter = 0;
	private int midAdIntervalTicks;

	public AdTimerTask(Sucker sucker, SplashCanvas splash, Resources resources,
			MainCanvas mainCanvas) {
		this.splash = splash;
		this.resources = resources;
		this.mainCanvas = mainCanvas;
		this.sucker = sucker;

		// Set the amount of frames to skip between calls to
		// the advertising provider
		// Calculate ads each 12 seconds

		adIntervalTicks = 12000 / sucker.AppTimerSpeed;

		// Calculate ads each - per 90 seconds
		midAdIntervalTicks = 90000 / sucker.AppTimerSpeed;
	}

	private static boolean rollAdChance() {
		boolean show = false;
		Random gen = new Random();
		int roll = gen.nextInt();
		roll = 1 + Math.abs(roll) % 99;
		System.out.println("to DO :" + roll);
		// Only values 21 to 49 return true.
		if (roll > 20 && roll < 50) {
			show = true;
		}

		return show;

	}

	public final void run() {
		splash.repaint();
		splash.serviceRepaints();

		resources.refresh();
		mainCanvas.refresh();

		pollTicks++;
		if (adIntervalTicks == pollTicks) {
			pollTicks = 0;
			// Request a new banner ad
			sucker.VadRequest();
		}

		if (sucker.menuShown) {
			tickCounter++;
			if (tickCounter >= midAdIntervalTicks && sucker.adStat == 1) {
				tickCounter = 0;
				if (rollAdChance()) {
					showMidAd();
				}
			}

			if (tickCounter >= midAdIntervalTicks && sucker.adStat == 2) {
				tickCounter = 0;
				if (rollAdChance()) {
					showMidAd();
				}

			}
		}

	}

	private void showMidAd() {
		sucker.showMidBillboard();
		sucker.adStat = 2;

		// After the first billboard, adStat becomes 2 and later rolls wait twice as long, 180
		// seconds' worth of ticks.
		midAdIntervalTicks = 180000 / sucker.AppTimerSpeed;
	}

}
