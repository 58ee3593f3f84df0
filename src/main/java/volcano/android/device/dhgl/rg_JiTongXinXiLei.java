/*
 * Reads the device's ANDROID_ID, a hex string from the platform's secure settings.
 */
package volcano.android.device.dhgl;

import android.app.Activity;
import android.provider.Settings;

public class rg_JiTongXinXiLei {
	public static String rg_QuAnZhuoID(Activity activity) {
		return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
