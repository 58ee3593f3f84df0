/*
 * Base wrapper around one Android View and its context; subclasses cast m_view to their widget
 * type. The setters act on the view at once. The click hook turns a view click into a callback
 * that receives the wrapper and a tag.
 */
package volcano.android.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps one View.
 */
public class AndroidView {
	public interface re_clicked1 {
		int dispatch(AndroidView sender, int tag);
	}

	protected Context m_context;
	protected View m_view;

	public AndroidView(Context context, View view) {
		m_context = context;
		m_view = view;
	}

	public View GetView() {
		return m_view;
	}

	/**
	 * Called once after construction, with the context that hosts the view.
	 */
	public void onInitControlContent(Context context, Object data) {
		// This replaces the context given to the constructor.
		m_context = context;
	}

	/** a click on the view dispatches to the callback; null clears it */
	public void rl_AndroidView_clicked1(final re_clicked1 callback, final int tag) {
		// Setting a listener also makes the view clickable; the callback's return value is
		// discarded.
		m_view.setOnClickListener(callback == null ? null : new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						callback.dispatch(AndroidView.this, tag);
					}
				});
	}

	public void rg_TouMingDu3(double alpha) {
		// 1.0 is opaque and 0.0 invisible.
		m_view.setAlpha((float)alpha);
	}

	/**
	 * Sets the layout size: -1 fills the parent, -2 wraps the content and 0 collapses.
	 */
	public void rg_ZhiXuQiuCheCun(int width, int height) {
		ViewGroup.LayoutParams lp = m_view.getLayoutParams();
		// A view not yet added to a parent has no layout params, so new ones are made;
		// setLayoutParams then requests a new layout.
		if (lp == null) {
			lp = new ViewGroup.LayoutParams(width, height);
		}
		// For example, (-1, -2) fills the parent's width and wraps the content's height.
		lp.width = width;
		lp.height = height;
		m_view.setLayoutParams(lp);
	}

	public void rg_ZhiChiChanJi1(boolean clickable) {
		m_view.setClickable(clickable);
	}

	public void rg_BeiJingSe2(int color) {
		m_view.setBackgroundColor(color);
	}

	public void rg_BeiJingTu3(int drawableId) {
		m_view.setBackgroundResource(drawableId);
	}

	/**
	 * Sets the margins. A view whose layout has no margins is left as it is.
	 */
	public void rg_ZhiWaiBianJu1(int left, int top, int right, int bottom) {
		ViewGroup.LayoutParams lp = m_view.getLayoutParams();
		// The values are pixels.
		if (lp instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams)lp).setMargins(left, top, right, bottom);
			m_view.setLayoutParams(lp);
		}
	}
}
