/*
 * Connects a pager that can be stopped from swiping to a list of views. The adapter, set in the
 * constructor, serves pages straight from that list: it adds a page to the pager when the page is
 * needed and removes it when it goes away. Pages are appended and addressed by their index in the
 * order they were added.
 */
package volcano.android.control.zl;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import volcano.android.base.AndroidViewGroup;

/**
 * View container: a pager whose pages are the views added to it, in order.
 */
public class rg_ShiTuRongQi extends AndroidViewGroup {
	private final ArrayList<View> m_pages = new ArrayList<View>();
	private final PagerAdapter m_adapter = new PagerAdapter() {
				@Override
				public int getCount() {
					return m_pages.size();
				}

				@Override
				public boolean isViewFromObject(View view, Object object) {
					// instantiateItem returns the page itself as the key, so the test is identity.
					return view == object;
				}

				@Override
				public Object instantiateItem(ViewGroup container, int position) {
					View page = m_pages.get(position);
					container.addView(page);
					return page;
				}

				@Override
				public void destroyItem(ViewGroup container, int position, Object object) {
					container.removeView((View)object);
				}
			};

	public rg_ShiTuRongQi(Context context, rg_AnZhuoShiTuRongQiBenDeLei view) {
		super(context, view);
		view.setAdapter(m_adapter);
	}

	public rg_AnZhuoShiTuRongQiBenDeLei GetViewPager() {
		return (rg_AnZhuoShiTuRongQiBenDeLei)m_view;
	}

	public void rg_KeFouHuaDong(boolean canSwipe) {
		GetViewPager().m_bCanSwipe = canSwipe;
	}

	public void rg_TianJiaXinYeMian(View page) {
		m_pages.add(page);
		// Tells the pager the count has grown; existing pages keep their positions.
		m_adapter.notifyDataSetChanged();
	}

	public void rg_ZhiXianHangXuanZhongXiang(int index, boolean smooth) {
		// Index 0 is the first page added; smooth animates the scroll.
		GetViewPager().setCurrentItem(index, smooth);
	}
}
