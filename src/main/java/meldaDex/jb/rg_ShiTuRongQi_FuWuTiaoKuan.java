/*
 * Supplies a pager page whose whole content is one layout inflated from a resource, with no
 * controls wired to it.
 */
package meldaDex.jb;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * Service agreement page, page 1 of the login window. Its layout shows the agreement text.
 */
class rg_ShiTuRongQi_FuWuTiaoKuan extends rg_class_ShiTu_BuJuChuangKou {

    // region rg_class_ShiTu_BuJuChuangKou 中的 onCreateLayout()
    @Override
    protected LinearLayout onCreateLayout() {
        // With a null parent, inflate returns the unattached root itself, so the pager can add it
        // later.
        return (LinearLayout) LayoutInflater.from(m_context)
                .inflate(R.layout.rg_shiturongqi_fuwutiaokuan, null);
    }
    // endregion
}
