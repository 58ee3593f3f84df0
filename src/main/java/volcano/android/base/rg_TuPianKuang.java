/*
 * Wraps an ImageView to set its image resource and scale type; a scale type outside 0 to 7 throws
 * ArrayIndexOutOfBoundsException, and 3 gives fitCenter.
 */
package volcano.android.base;

import android.content.Context;
import android.widget.ImageView;

public class rg_TuPianKuang extends AndroidView {
	public rg_TuPianKuang(Context context, ImageView view) {
		super(context, view);
	}

	public void rg_TuPian(int drawableId) {
		((ImageView)m_view).setImageResource(drawableId);
	}

	/**
	 * The value is that of Android's scaleType attribute: 0 matrix, 1 fitXY, ... 6 centerCrop,
	 * 7 centerInside. ScaleType lists them in that order.
	 */
	public void rg_SuFangFangShi1(int scaleType) {
		((ImageView)m_view).setScaleType(ImageView.ScaleType.values()[scaleType]);
	}
}
