/*
 * Loads a drawable resource through the application context, so no Activity is needed.
 */
package volcano.android.base;

import android.graphics.drawable.Drawable;

public class rg_ZiYuanGuanLiQi {
	public static Drawable rg_ZaiRuKeHuiZhiZiYuan(int drawableId) {
		return rg_YingYongChengXu.sGetAppContext().getDrawable(drawableId);
	}
}
