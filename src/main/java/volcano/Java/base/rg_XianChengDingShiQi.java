/*
 * Wraps a java.util.Timer so that a stored callback is called with two data objects on a daemon
 * thread. rg_QiDong9 replaces any running timer before it schedules, and rg_TingZhi15 cancels it.
 * The callback and its tag are set separately and kept across restarts.
 */
package volcano.Java.base;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs its task on a worker thread, first after the delay and then once each period. A stopped
 * timer can be started again, and the task may stop its own timer.
 */
public class rg_XianChengDingShiQi {
	public interface re_DingShiRenWu {
		int dispatch(rg_XianChengDingShiQi sender, int tag, Object data1, Object data2);
	}

	private re_DingShiRenWu taskCallback;
	private int taskCallbackTag;
	private Timer timer;

	public synchronized void rg_QiDong9(long delay, long period, final Object data1, final Object data2) {
		// Cancelling first means two starts never leave two timers running.
		rg_TingZhi15();
		// A daemon timer thread does not keep the process alive.
		timer = new Timer(true);
		timer.schedule(new TimerTask() {
					@Override
					public void run() {
						rg_DingShiRenWu(data1, data2);
					}
				}, delay, period);
	}

	public synchronized void rg_TingZhi15() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/** dispatch timer task event */
	public int rg_DingShiRenWu(Object data1, Object data2) {
		re_DingShiRenWu callback;
		int tag;
		// The callback is read under the lock but called outside it, so a long task does not hold
		// up start, stop or re-registration from other threads.
		synchronized (this) {
			callback = taskCallback;
			tag = taskCallbackTag;
		}
		return callback != null ? callback.dispatch(this, tag, data1, data2) : 0;
	}

	/** set timer task callback */
	public void rl_XianChengDingShiQi_DingShiRenWu(re_DingShiRenWu callback, int tag) {
		synchronized (this) {
			taskCallback = callback;
			taskCallbackTag = tag;
		}
	}
}
