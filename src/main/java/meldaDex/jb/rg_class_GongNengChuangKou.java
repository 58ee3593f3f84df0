/*
 * An Activity whose whole content is one inflated layout; its root linear layout is wrapped and
 * offered as the window's container.
 */
package meldaDex.jb;

import android.widget.LinearLayout;

import volcano.android.base.AndroidViewGroup;
import volcano.android.base.rg_JianRongChuangKou;
import volcano.android.base.rg_XianXingBuJuQi1;

/*************************************************************************************************
 功能窗口：登陆成功后打开的窗口
*************************************************************************************************/
public class rg_class_GongNengChuangKou extends rg_JianRongChuangKou
{
	protected rg_XianXingBuJuQi1	container;						//顶层控件容器

	/**
	 * Null until onInitAndroidActivity has run.
	 */
	@Override public AndroidViewGroup GetAndroidActivityContainer() { return container; }

	@Override protected boolean	onInitAndroidActivity()
	{
		// The base init runs first; if it fails, the layout is never set and the base class skips
		// the creation notice.
		if (!super.onInitAndroidActivity()) return false;

		setContentView(R.layout.rg_class_gongnengchuangkou);
		// findViewById finds the root only after setContentView, which is why the wrapping comes
		// second.
		container = new rg_XianXingBuJuQi1(this,(LinearLayout)findViewById(R.id.rg_class_gongnengchuangkou));
		container.onInitControlContent(this, null);
		return true;
	}
}
