/*
 * Routes Activity lifecycle events to notice methods that subclasses override. onCreate builds the
 * window and then reports its creation. The back key goes to a notice that can consume it.
 * Destruction is reported before the platform tears the window down.
 */
package volcano.android.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The Activity base of the app's windows. Subclasses build their views in onInitAndroidActivity
 * and are then told of their creation with the intent, objects and serial number that
 * AndComActivity.sStartNewActivity passed.
 */
public class rg_JianRongChuangKou extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the build fails, nothing after it in onCreate runs.
		if (!onInitAndroidActivity())
			return;
		Intent intent = getIntent();
		// A missing serial reads as 0.
		rg_TongZhi_BeiChuangJian(intent, AndComActivity.sTakeObjects(intent), intent.getIntExtra(AndComActivity.EXTRA_SERIAL, 0));
	}

	/**
	 * Returns false when the window cannot be built. It is then not told of its creation.
	 */
	protected boolean onInitAndroidActivity() {
		return true;
	}

	/** notice: the window was created */
	public void rg_TongZhi_BeiChuangJian(Intent intent, Object[] objects, int serial) {
	}

	/** notice: the back key was pressed; true means handled */
	public boolean rg_TongZhi_HuiTuiJianBeiAnXia() {
		return false;
	}

	/** notice: the window is being destroyed */
	public void rg_TongZhi_QingLiShuJu() {
	}

	public AndroidViewGroup GetAndroidActivityContainer() {
		// Null means the window has no container.
		return null;
	}

	@Override
	public void onBackPressed() {
		// If the notice leaves the key unhandled, the platform default finishes the window.
		if (!rg_TongZhi_HuiTuiJianBeiAnXia())
			super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// The notice comes before super.onDestroy, while the views are still intact.
		rg_TongZhi_QingLiShuJu();
		super.onDestroy();
	}
}
