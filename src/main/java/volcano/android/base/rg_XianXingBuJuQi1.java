/*
 * Wraps a LinearLayout as a view group; pages and windows use it as their top container.
 */
package volcano.android.base;

import android.content.Context;
import android.widget.LinearLayout;

public class rg_XianXingBuJuQi1 extends AndroidViewGroup {
	public rg_XianXingBuJuQi1(Context context, LinearLayout layout) {
		super(context, layout);
	}
}
