/*
 * Stand-in for android-gif-drawable's GifImageView. That library is served only as an AAR and its
 * decoder is native Android code that cannot load on the JVM. This ImageView subclass has the
 * constructors that layout inflation needs and shows the resource as a still image.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
	public GifImageView(Context context) {
		super(context);
	}

	public GifImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GifImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
