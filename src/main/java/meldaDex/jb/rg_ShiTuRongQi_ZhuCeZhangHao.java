/*
 * Builds the registration page and runs one registration attempt per tap, off the UI thread.
 * onCreateLayout inflates the page, sets up four edit boxes and turns the register text into a
 * button. A tap raises a guard flag and starts the thread timer. The timer's task, registered once
 * in the constructor, reads the fields, calls rg_method_ZhuCeYongHu and toasts its reply. On
 * success it hands the account and password to the login window on the UI thread. The task then
 * stops its own timer and lowers the flag, so taps made during an attempt are ignored.
 */
package meldaDex.jb;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import volcano.Java.base.rg_XianChengDingShiQi;
import volcano.android.base.AndroidView;
import volcano.android.base.rg_YingYongChengXu;
import volcano.android.base.rg_edit_box;
import volcano.android.base.rg_text_box;
import volcano.android.rg_GaoJiDiShiKuangLei;

/**
 * Registration page, page 2 of the login window. The register control starts a thread timer that
 * makes one attempt through rg_method_ZhuCeYongHu and shows the returned hint.
 */
class rg_ShiTuRongQi_ZhuCeZhangHao extends rg_class_ShiTu_BuJuChuangKou {

    // region 注册界面信息
    public    rg_edit_box           rg_edit_box_ZhangHao            ;   //　注册账号
    public    rg_edit_box           rg_edit_box_MiMa                ;   //　注册密码
    public    rg_edit_box           rg_edit_box_QueRenMiMa          ;   //　确认密码
    public    rg_edit_box           rg_edit_box_KaMiMi              ;   //　卡号密匙
    protected rg_text_box           rg_text_box_ZhuCe               ;   //　注册按钮
    // endregion


    // region 线程信息
    public    rg_XianChengDingShiQi rg_XianCheng_ZhuCeZhangHao      = new rg_XianChengDingShiQi();
    // Set on the tap that starts the thread and cleared when its one attempt is over.
    protected boolean               rg_XianCheng_ZhuCePanDuan       ;
    // endregion


    // region 构造函数
    public rg_ShiTuRongQi_ZhuCeZhangHao() {
        super();

        // The callback is set once here with tag 0 and survives stops, so every later start of the
        // timer runs the same task without registering it again.
        rg_XianCheng_ZhuCeZhangHao.rl_XianChengDingShiQi_DingShiRenWu(new rg_XianChengDingShiQi.re_DingShiRenWu() {
            @Override
            public int dispatch(rg_XianChengDingShiQi lei, int code, Object data1, Object data2) {
                return rg_XianChengDingShiQi_DingShiRenWu(lei, code, data1, data2);
            }
        }, 0);
    }
    // endregion


    // region rg_class_ShiTu_BuJuChuangKou 中的 onCreateLayout()
    @Override
    protected LinearLayout onCreateLayout() {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(m_context)
                .inflate(R.layout.rg_shiturongqi_zhucezhanghao, null);

        // In rg_edit_box, type 1 is plain text and type 2 a password, so both password fields hide
        // their input.
        rg_edit_box_ZhangHao = rg_method_BianJiKuang(linearLayout, R.id.rg_zhuce_edit_box_zhanghao, "注册账号", 1);
        rg_edit_box_MiMa = rg_method_BianJiKuang(linearLayout, R.id.rg_zhuce_edit_box_mima, "注册密码", 2);
        rg_edit_box_QueRenMiMa = rg_method_BianJiKuang(linearLayout, R.id.rg_zhuce_edit_box_querenmima, "确认密码", 2);
        rg_edit_box_KaMiMi = rg_method_BianJiKuang(linearLayout, R.id.rg_zhuce_edit_box_kamimi, "卡号密匙", 1);

        // The register control is a TextView wrapped as a text box; making it clickable and giving
        // it a listener is what turns it into the button.
        rg_text_box_ZhuCe = new rg_text_box(m_context, (TextView) linearLayout.findViewById(R.id.rg_zhuce_text_box_zhuce));
        rg_text_box_ZhuCe.onInitControlContent(m_context, null);
        rg_text_box_ZhuCe.rg_ZhiChiChanJi1(true);
        rg_text_box_ZhuCe.rl_AndroidView_clicked1(new AndroidView.re_clicked1() {
            @Override
            public int dispatch(AndroidView lei, int code) {
                return rg_text_box_clicked((rg_text_box) lei, code);
            }
        },0);

        // The same root goes back to rg_ChuangJianBuJu, which wraps it for the initialisation
        // notice and returns it to the pager.
        return linearLayout;
    }

    // The edit boxes are set up as on the login page.
    private rg_edit_box rg_method_BianJiKuang(LinearLayout linearLayout, int id, String hint, int inputType) {
        rg_edit_box box = new rg_edit_box(m_context, (EditText) linearLayout.findViewById(id));
        box.onInitControlContent(m_context, null);
        // Single-line mode, white hint text and the shared background drawable are the same for
        // all four boxes; only the view id, hint and input type differ.
        box.rg_ChanHangMoShi(true);
        box.rg_DiShiWenBen4(hint);
        box.rg_ChangYongShuRuLeiXing1(inputType);
        box.rg_DiShiWenBenYanSe2(Color.WHITE);
        box.rg_BeiJingTu3(R.drawable.bianjikuang);
        return box;
    }
    // endregion


    // region rg_text_box_clicked
    protected int rg_text_box_clicked(rg_text_box lei, int code) {
        // One tap, one attempt: the thread stops itself after it.
        if(lei == rg_text_box_ZhuCe && !rg_XianCheng_ZhuCePanDuan) {
            // The flag is raised before the timer starts, so a second tap that arrives while the
            // attempt is running finds it set and is ignored.
            rg_XianCheng_ZhuCePanDuan = true;
            // With a 1 ms delay and a 1 ms period the task runs almost at once on the timer's
            // thread. The timer runs one task at a time, and the task cancels it before finishing,
            // so it never runs a second time.
            rg_XianCheng_ZhuCeZhangHao.rg_QiDong9(1, 1, null, null);
        }
        // The click wrapper discards this value.
        return 0;
    }
    // endregion


    // region rg_XianChengDingShiQi_DingShiRenWu
    protected int rg_XianChengDingShiQi_DingShiRenWu(rg_XianChengDingShiQi lei, int code, Object data1, Object data2) {
        // Only this page's timer is handled; any other sender falls through to return 0.
        if(lei == rg_XianCheng_ZhuCeZhangHao) {
            // This runs on the timer's worker thread, not the UI thread; the account and password
            // are held in finals because the UI runnable below captures them.
            final String localZhangHao = String.valueOf(rg_edit_box_ZhangHao.GetTextView().getText());
            final String localMiMa = String.valueOf(rg_edit_box_MiMa.GetTextView().getText());

            // rg_method_ZhuCeYongHu gets the hosting Activity and the four field texts. The call
            // is synchronous, and the text it returns is both the hint to show and the success
            // test.
            String fanHuiWenBen = new rg_class_DiaoYong_TeDingFangFa().rg_method_ZhuCeYongHu(rg_QuAnZhuoChuangKou(),
                    localZhangHao, localMiMa,
                    String.valueOf(rg_edit_box_QueRenMiMa.GetTextView().getText()),
                    String.valueOf(rg_edit_box_KaMiMi.GetTextView().getText()));

            // The toast is posted to the main looper, so it can be asked for from this worker
            // thread.
            rg_GaoJiDiShiKuangLei.rg_ZhengChangDiShiKuang(fanHuiWenBen, false, null);

            // 注册成功: the new account goes into the login page.
            if(fanHuiWenBen.contains("成功")) {
                // The login window's method works on its views, so it is posted to the UI thread
                // rather than called here.
                rg_YingYongChengXu.sRunOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rg_method_DengLiuChuangKou().rg_method_XianShiZhangMi(localZhangHao, localMiMa);
                    }
                });
            }

            // Stopped before the guard is cleared, so a tap that follows starts it again.
            rg_XianCheng_ZhuCeZhangHao.rg_TingZhi15();
            rg_XianCheng_ZhuCePanDuan = false;
        }
        return 0;
    }
    // endregion
}
