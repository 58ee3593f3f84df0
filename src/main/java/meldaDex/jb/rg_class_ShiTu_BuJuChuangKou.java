/*
 * Builds one pager page on demand. The hosting window's context is stored, a subclass supplies the
 * layout, and the layout is wrapped so the initialisation notice can receive it. Subclasses
 * override onCreateLayout and rg_TongZhi_ChuShiHua; the two accessors cast the stored context back
 * to the window types.
 */
package meldaDex.jb;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import volcano.android.base.AndroidViewGroup;
import volcano.android.base.rg_XianXingBuJuQi1;

/**
 * Base of the pages that rg_startup_class puts in its pager. rg_ChuangJianBuJu keeps the hosting
 * window, builds the page with onCreateLayout and then sends the initialised notice.
 */
public class rg_class_ShiTu_BuJuChuangKou {

    /**
     * Null until rg_ChuangJianBuJu runs, and every subclass inflates with it.
     */
    protected Context m_context;

    // region 建立布局
    protected LinearLayout onCreateLayout() {
        // The default page is an empty LinearLayout.
        return new LinearLayout(m_context);
    }

    // The boolean is kept for callers and has no effect.
    public View rg_ChuangJianBuJu(Context context, boolean flag, Object data1, Object data2) {
        // This must be stored before onCreateLayout, which reads it.
        m_context = context;
        LinearLayout linearLayout = onCreateLayout();
        rg_XianXingBuJuQi1 avg = new rg_XianXingBuJuQi1(context, linearLayout);
        avg.onInitControlContent(context, null);
        // The notice gets the wrapper, but the bare layout is what goes back to the caller.
        rg_TongZhi_ChuShiHua(avg, data1, data2);
        return linearLayout;
    }
    // endregion


    // region rg_TongZhi_ChuShiHua 初始化通知
    public void rg_TongZhi_ChuShiHua(AndroidViewGroup avg, Object data1, Object data2) {
    }
    // endregion


    // region 登陆窗口
    public rg_startup_class rg_method_DengLiuChuangKou() {
        // Throws ClassCastException unless the page is hosted by rg_startup_class.
        return (rg_startup_class) m_context;
    }

    public Activity rg_QuAnZhuoChuangKou() {
        return (Activity) m_context;
    }
    // endregion
}
