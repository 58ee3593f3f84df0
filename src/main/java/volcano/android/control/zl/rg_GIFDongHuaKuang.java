/*
 * Wraps a GifImageView from the android-gif-drawable library to set the resource it shows; a GIF
 * resource plays as an animation.
 */
package volcano.android.control.zl;

import android.content.Context;

import pl.droidsonroids.gif.GifImageView;
import volcano.android.base.AndroidView;

public class rg_GIFDongHuaKuang extends AndroidView {
	public rg_GIFDongHuaKuang(Context context, GifImageView view) {
		super(context, view);
	}

	public void rg_DongHuaZiYuan2(int drawableId) {
		((GifImageView)m_view).setImageResource(drawableId);
	}
}
