/*
 * A ViewPager whose swiping can be switched off, while setCurrentItem still moves it from code.
 */
package volcano.android.control.zl;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The pager view in a layout. It swipes only while rg_ShiTuRongQi allows it.
 */
public class rg_AnZhuoShiTuRongQiBenDeLei extends ViewPager {
	/**
	 * Package-private so that rg_ShiTuRongQi can flip it; it starts true.
	 */
	boolean m_bCanSwipe = true;

	public rg_AnZhuoShiTuRongQiBenDeLei(Context context) {
		super(context);
	}

	public rg_AnZhuoShiTuRongQiBenDeLei(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When it is false, the short-circuit skips the pager, so the pager neither takes nor
		// consumes touches and its children get them.
		return m_bCanSwipe && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return m_bCanSwipe && super.onTouchEvent(ev);
	}
}
