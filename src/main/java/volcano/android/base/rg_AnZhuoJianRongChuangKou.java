/*
 * Asks the user for runtime permissions; Activity.requestPermissions needs API level 23 or later.
 */
package volcano.android.base;

import android.app.Activity;

public class rg_AnZhuoJianRongChuangKou {
	/**
	 * The answer comes to the activity's onRequestPermissionsResult with the request code.
	 */
	public static void rg_QingQiuQuanXian(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
