/*
 * Static helpers that act on an Activity: keeping the screen on, showing a message dialog, going
 * to the home screen and starting another activity. Objects for the started activity wait in a
 * process-wide map under an integer key carried in the intent. rg_JianRongChuangKou takes them
 * back out in onCreate through sTakeObjects.
 */
package volcano.android.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.WindowManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AndComActivity {
	static final String EXTRA_SERIAL = "volcano.serial";
	static final String EXTRA_OBJECTS = "volcano.objects";
	// Objects cannot travel in an intent, so they wait here under a key that the intent carries.
	private static final Map<Integer, Object[]> sObjects = new ConcurrentHashMap<Integer, Object[]>();
	/**
	 * Keys start at 1, so the 0 that a missing extra reads as never finds an entry.
	 */
	private static final AtomicInteger sNextKey = new AtomicInteger(1);

	public static void rg_ChangLiangMoShi(Activity activity, boolean keepOn) {
		// The flag keeps the screen on only while this window is showing.
		if (keepOn)
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public static void rg_CuoWuXinXiKuang(Activity activity, String message) {
		// The OK button has no listener, so pressing it only dismisses the dialog.
		new AlertDialog.Builder(activity)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	public static void rg_FanHuiZhuoMian(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

	/**
	 * Starts the activity class with the intent flags. Its rg_TongZhi_BeiChuangJian gets the
	 * objects and the serial number.
	 */
	public static void sStartNewActivity(Activity activity, Class cls, Object[] objects, int flags, int serial) {
		Intent intent = new Intent(activity, cls);
		intent.addFlags(flags);
		intent.putExtra(EXTRA_SERIAL, serial);
		// When there are no objects, no key is added and the receiver gets null.
		if (objects != null) {
			int key = sNextKey.getAndIncrement();
			sObjects.put(key, objects);
			intent.putExtra(EXTRA_OBJECTS, key);
		}
		activity.startActivity(intent);
	}

	static Object[] sTakeObjects(Intent intent) {
		// remove hands the objects over once; a later read of the same intent, as after the
		// activity is recreated, gets null.
		return sObjects.remove(intent.getIntExtra(EXTRA_OBJECTS, 0));
	}
}
