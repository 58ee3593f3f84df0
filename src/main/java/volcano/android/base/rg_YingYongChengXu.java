/*
 * Keeps the application context in a static field for helpers with no Activity at hand, and posts
 * work to the main thread.
 */
package volcano.android.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The application named in the manifest. It keeps the app context for the static helpers.
 */
public class rg_YingYongChengXu extends Application {
	/**
	 * Null until the platform calls onCreate, so helpers that read it must run after the
	 * application has started.
	 */
	private static Context sAppContext;

	@Override
	public void onCreate() {
		super.onCreate();
		sAppContext = getApplicationContext();
	}

	public static Context sGetAppContext() {
		return sAppContext;
	}

	/**
	 * Posts the runnable to the main looper, also when called on the UI thread.
	 */
	public static void sRunOnUiThread(Runnable runnable) {
		// Each call makes a new Handler on the main looper; the runnable always runs later, never
		// inline.
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
