/*
 * Gets the system vibrator through the application context and runs it for some milliseconds;
 * vibrating requires the VIBRATE permission.
 */
package volcano.android.device.zl;

import android.content.Context;
import android.os.Vibrator;

import volcano.android.base.rg_YingYongChengXu;

public class rg_ZhenDongQiLei {
	public static Vibrator rg_XinJian1() {
		return (Vibrator)rg_YingYongChengXu.sGetAppContext().getSystemService(Context.VIBRATOR_SERVICE);
	}

	public static void rg_ZhenDong(Vibrator vibrator, long millis) {
		vibrator.vibrate(millis);
	}
}
