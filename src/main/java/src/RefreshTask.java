/*
 * Timer task that MainCanvas.start schedules every 500 ms.
 */
package src;

import java.util.TimerTask;

final class RefreshTask extends TimerTask {

	public RefreshTask(MainCanvas mc) {

	}

	public final void run() {
	}
}
