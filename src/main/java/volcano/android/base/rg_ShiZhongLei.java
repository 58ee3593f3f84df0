/*
 * Repeats a callback on the main looper. rg_QiDong4 posts a tick one period ahead, each tick posts
 * the next one before dispatching, and rg_TingZhi4 removes the pending tick.
 */
package volcano.android.base;

import android.os.Handler;
import android.os.Looper;

/**
 * A repeating timer on the UI thread. rg_ZhouJi is the period in milliseconds.
 */
public class rg_ShiZhongLei {
	public interface re_ShiZhongShiJian {
		int dispatch(rg_ShiZhongLei sender, int tag);
	}

	/**
	 * Read at every post, so a change takes effect from the next tick: 500 gives events about 500,
	 * 1000 and 1500 ms after the start.
	 */
	public int rg_ZhouJi;
	private re_ShiZhongShiJian timerCallback;
	private int timerCallbackTag;
	private final Handler handler = new Handler(Looper.getMainLooper());
	// The next tick is posted before the event, so the event may stop the clock.
	private final Runnable tick = new Runnable() {
				@Override
				public void run() {
					handler.postDelayed(this, rg_ZhouJi);
					rg_ShiZhongShiJian();
				}
			};

	public void rg_QiDong4() {
		// Removing first keeps a restart from running two chains of ticks.
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, rg_ZhouJi);
	}

	public void rg_TingZhi4() {
		handler.removeCallbacks(tick);
	}

	/** dispatch timer event */
	public int rg_ShiZhongShiJian() {
		return timerCallback != null ? timerCallback.dispatch(this, timerCallbackTag) : 0;
	}

	/** set timer callback */
	public void rl_ShiZhongLei_ShiZhongShiJian(re_ShiZhongShiJian callback, int tag) {
		timerCallback = callback;
		timerCallbackTag = tag;
	}
}
