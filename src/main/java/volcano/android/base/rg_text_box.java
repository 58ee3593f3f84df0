/*
 * Wraps a TextView to set its text and text shadow; rg_edit_box builds on it.
 */
package volcano.android.base;

import android.content.Context;
import android.widget.TextView;

public class rg_text_box extends AndroidView {
	public rg_text_box(Context context, TextView view) {
		super(context, view);
	}

	public TextView GetTextView() {
		return (TextView)m_view;
	}

	public void rg_NeiRong7(String text) {
		GetTextView().setText(text);
	}

	public void rg_ZhiWenBenYinYing(double radius, double dx, double dy, int color) {
		// A radius of 0 removes the shadow; dx and dy are pixel offsets.
		GetTextView().setShadowLayer((float)radius, (float)dx, (float)dy, color);
	}
}
