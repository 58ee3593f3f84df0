/*
 * Wraps a ProgressBar to set its maximum and its current value.
 */
package volcano.android.base;

import android.content.Context;
import android.widget.ProgressBar;

public class rg_process_bar extends AndroidView {
	public rg_process_bar(Context context, ProgressBar view) {
		super(context, view);
	}

	public ProgressBar GetProgressBar() {
		return (ProgressBar)m_view;
	}

	public void rg_ZuiDaJinDuZhi1(int max) {
		GetProgressBar().setMax(max);
	}

	public void rg_DangQianJinDuZhi2(int progress) {
		// ProgressBar clamps the value into 0 to the maximum, so set the maximum first: 150
		// against a maximum of 100 is stored as 100.
		GetProgressBar().setProgress(progress);
	}
}
