/*
 * Builds and runs a login screen. onCreateLayout inflates a layout, wraps each view in a control
 * wrapper and sends clicks to a few handlers that tell controls apart by reference.
 * rg_TongZhi_ChuShiHua then styles those controls and starts a clock and a periodic thread timer,
 * so it needs onCreateLayout to have built the controls first. Tapping the GIF image sets a guard,
 * vibrates and starts a helper thread timer; its task reads the account and password, calls the
 * login method, shows a dialog, sleeps, stops itself and clears the guard. On success it sets a
 * flag that the clock polls to open rg_class_GongNengChuangKou, while the periodic timer logs the
 * user out when a session check returns -1.
 */
package meldaDex.jb;

import android.app.Activity;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

import volcano.Java.base.rg_XianChengDingShiQi;
import volcano.Java.base.rg_XianChengJiChuLei;
import volcano.android.base.AndComActivity;
import volcano.android.base.AndroidView;
import volcano.android.base.AndroidViewGroup;
import volcano.android.base.rg_ShiZhongLei;
import volcano.android.base.rg_TuPianKuang;
import volcano.android.base.rg_XianXingBuJuQi1;
import volcano.android.base.rg_ZiYuanGuanLiQi;
import volcano.android.base.rg_edit_box;
import volcano.android.base.rg_radio_box;
import volcano.android.base.rg_text_box;
import volcano.android.control.zl.rg_GIFDongHuaKuang;
import volcano.android.device.zl.rg_ZhenDongQiLei;
import volcano.android.rg_GaoJiDiShiKuangLei;

class rg_ShiTuRongQi_DengLiuRuanJian extends rg_class_ShiTu_BuJuChuangKou {

    // region 登陆软件界面
    protected rg_text_box           rg_text_box_RuanJianBanBen      ;   //　软件版本
    protected rg_text_box           rg_text_box_ShiYongBangZhu      ;   //　使用帮助
    protected rg_text_box           rg_text_box_YongHuZhuCe         ;   //　用户注册
    // endregion


    // region 登陆界面信息
    protected rg_TuPianKuang        rg_DengLiu_TuPianYanJing        ;   //　登陆图片眼睛
    protected rg_text_box           rg_DengLiu_ShangBiaoWenBen      ;   //　商标文本
    protected rg_XianXingBuJuQi1    rg_DengLiu_XianXingBuJu         ;   //　线性布局１
    /**
     * The GIF box serves as the login button; its click handler is the only place that starts the
     * login helper timer.
     */
    protected rg_GIFDongHuaKuang    rg_DengLiu_TuPianKuang          ;   //　登陆图片框
    // endregion


    // region 账号界面信息
    protected rg_XianXingBuJuQi1    rg_ZhangHao_XianXingBuJu        ;   //　账号线性布局
    protected rg_TuPianKuang        rg_ZhangHao_TuPianKuang         ;   //　账号图片框
    public    rg_edit_box           rg_edit_box_ZhangHao            ;   //　用户编辑框
    // endregion


    // region 密码界面信息
    protected rg_XianXingBuJuQi1    rg_MiMa_XianXingBuJu            ;   //　密码线性布局
    protected rg_TuPianKuang        rg_MiMa_TuPianKuang             ;   //　密码图片框
    public    rg_edit_box           rg_edit_box_MiMa                ;   //　密码编辑框
    // endregion


    // region 协议界面信息
    protected rg_XianXingBuJuQi1    rg_XieYi_XianXingBuJu           ;   //　协议线性布局
    protected rg_radio_box          rg_XieYi_radio_box              ;   //　协议单选框
    protected rg_text_box           rg_XieYi_text_box               ;   //　协议文本框
    /**
     * Agreement state is kept here, apart from the radio's own checked state, and the login task
     * reads only this flag. It starts false, so every login attempt is refused until the radio has
     * been clicked once.
     */
    protected boolean               rg_XieYi_ShiFouXuanZhong        ;   //　协议　是否　选中
    /**
     * Both drawable ids are loaded as dialog icons: the accept icon for agreement and successful
     * login, the reject icon for refusal and failed login.
     */
    protected int                   rg_XieYi_TongYiTuBiao           = R.drawable.tongyi;
    protected int                   rg_XieYi_JuJueTuBiao            = R.drawable.butongyi;

    // endregion


    // region 确认界面信息
    protected rg_XianXingBuJuQi1    rg_QueRen_XianXingBuJu          ;   //　确认线性布局
    // endregion


    // region 得步总体信息
    protected rg_XianXingBuJuQi1    rg_DeBu_XianXingBuJu            ;   //　得步线性布局
    // endregion


    // region 线程信息
    public    rg_XianChengDingShiQi rg_XianCheng_DengLiuJianCe      = new rg_XianChengDingShiQi();
    public    rg_XianChengDingShiQi rg_XianCheng_DengLiuZhuShou     = new rg_XianChengDingShiQi();
    /**
     * Guard held from the tap until the end of the login task, so taps during a running attempt,
     * including its 3000 sleep, are ignored.
     */
    protected boolean               rg_XianCheng_DengLiuPanDuan     ;
    // endregion


    // region 时钟信息
    public    rg_ShiZhongLei        rg_timer_JianKongZhuangTai      = new rg_ShiZhongLei();
    // endregion


    // region 振动信息
    protected Vibrator              rg_ZhenDong_DengLiuZhenDong     ;
    // endregion


    // region 判断登陆成功
    protected boolean               rg_PanDuan_DengLiuChengGong     ;
    // endregion


    // region 构造函数
    public rg_ShiTuRongQi_DengLiuRuanJian() {
        super();

        // The trailing 0 is passed at registration for each of the three callbacks; the dispatch
        // code only forwards to the handler methods below.
        rg_XianCheng_DengLiuJianCe.rl_XianChengDingShiQi_DingShiRenWu(new rg_XianChengDingShiQi.re_DingShiRenWu() {
            @Override
            public int dispatch(rg_XianChengDingShiQi lei, int code, Object data1, Object data2) {
                return rg_XianChengDingShiQi_DingShiRenWu(lei, code, data1, data2);
            }
        }, 0);


        rg_XianCheng_DengLiuZhuShou.rl_XianChengDingShiQi_DingShiRenWu(new rg_XianChengDingShiQi.re_DingShiRenWu() {
            @Override
            public int dispatch(rg_XianChengDingShiQi lei, int code, Object data1, Object data2) {
                return rg_XianChengDingShiQi_DingShiRenWu(lei, code, data1, data2);
            }
        }, 0);


        rg_timer_JianKongZhuangTai.rl_ShiZhongLei_ShiZhongShiJian(new rg_ShiZhongLei.re_ShiZhongShiJian() {
            @Override
            public int dispatch(rg_ShiZhongLei lei, int code) {
                return rg_ShiZhongLei_ShiZhongShiJian1(lei, code);
            }
        }, 0);



    }
    // endregion


    // region rg_class_ShiTu_BuJuChuangKou 中的 onCreateLayout()
    @Override
    protected LinearLayout onCreateLayout() {
        // Stays null when inflation throws or the root view is not a LinearLayout, and null is
        // returned in both cases.
        LinearLayout linearLayout = null;
        View vw1;

        try {
            vw1 = LayoutInflater.from(m_context)
                    .inflate(R.layout.rg_shiturongqi_dengliuruanjian,null);
        } catch (Exception e) {
            return linearLayout;
        }

        // All control fields are assigned only inside this branch; if the root is not a
        // LinearLayout they stay null and rg_TongZhi_ChuShiHua and the handlers would dereference
        // null.
        if(vw1 instanceof LinearLayout) {
            linearLayout = (LinearLayout) vw1;

            // region 登陆软件界面　↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
            rg_DengLiu_TuPianYanJing = new rg_TuPianKuang(m_context, (ImageView) vw1.findViewById(R.id.rg_dengliu_tupianyanjing));
            rg_DengLiu_TuPianYanJing.onInitControlContent(m_context, null);
            rg_DengLiu_TuPianYanJing.rg_SuFangFangShi1(6);

            rg_DengLiu_ShangBiaoWenBen = new rg_text_box(m_context, (TextView) vw1.findViewById(R.id.rg_dengliu_shangbiaowenben));
            rg_DengLiu_ShangBiaoWenBen.onInitControlContent(m_context, null);
            rg_DengLiu_ShangBiaoWenBen.rl_AndroidView_clicked1(new AndroidView.re_clicked1() {
                @Override
                public int dispatch(AndroidView lei, int code) {
                    return rg_text_box_clicked((rg_text_box) lei, code);
                }
            },0);

            rg_DengLiu_XianXingBuJu = new rg_XianXingBuJuQi1(m_context, (LinearLayout) vw1.findViewById(R.id.rg_dengliu_xianxingbuju));
            rg_DengLiu_XianXingBuJu.onInitControlContent(m_context, null);

            rg_ZhangHao_XianXingBuJu = new rg_XianXingBuJuQi1(m_context, (LinearLayout) vw1.findViewById(R.id.rg_zhanghao_xianxingbuju));
            rg_ZhangHao_XianXingBuJu.onInitControlContent(m_context, null);

            rg_ZhangHao_TuPianKuang = new rg_TuPianKuang(m_context, (ImageView) vw1.findViewById(R.id.rg_zhanghao_tupiankuang));
            rg_ZhangHao_TuPianKuang.onInitControlContent(m_context, null);
            rg_ZhangHao_TuPianKuang.rg_SuFangFangShi1(6);
            // The account and password rows are built alike: a layout row, an icon box with a
            // fixed drawable, and an edit box with white hint text and a shared background.
            rg_ZhangHao_TuPianKuang.rg_TuPian(R.drawable.zhanghao);

            rg_edit_box_ZhangHao = new rg_edit_box(m_context, (EditText) vw1.findViewById(R.id.rg_edit_box_zhanghao));
            rg_edit_box_ZhangHao.onInitControlContent(m_context, null);
            rg_edit_box_ZhangHao.rg_ChanHangMoShi(true);
            rg_edit_box_ZhangHao.rg_DiShiWenBen4("登陆账号");
            rg_edit_box_ZhangHao.rg_ChangYongShuRuLeiXing1(1);
            rg_edit_box_ZhangHao.rg_DiShiWenBenYanSe2(Color.WHITE);     //　全白
            rg_edit_box_ZhangHao.rg_BeiJingTu3(R.drawable.bianjikuang);
            rg_edit_box_ZhangHao.rl_AndroidView_clicked1(new AndroidView.re_clicked1() {
                @Override
                public int dispatch(AndroidView lei, int code) {
                    return rg_text_box_clicked((rg_text_box) lei, code);
                }
            },0);

            rg_MiMa_XianXingBuJu = new rg_XianXingBuJuQi1(m_context, (LinearLayout) vw1.findViewById(R.id.rg_mima_xianxingbuju));
            rg_MiMa_XianXingBuJu.onInitControlContent(m_context, null);

            rg_MiMa_TuPianKuang = new rg_TuPianKuang(m_context, (ImageView) vw1.findViewById(R.id.rg_mima_tupiankuang));
            rg_MiMa_TuPianKuang.onInitControlContent(m_context, null);
            rg_MiMa_TuPianKuang.rg_SuFangFangShi1(6);
            rg_MiMa_TuPianKuang.rg_TuPian(R.drawable.mima);

            rg_edit_box_MiMa = new rg_edit_box(m_context, (EditText) vw1.findViewById(R.id.rg_edit_box_mima));
            rg_edit_box_MiMa.onInitControlContent(m_context, null);
            rg_edit_box_MiMa.rg_ChanHangMoShi(true);
            rg_edit_box_MiMa.rg_DiShiWenBen4("登陆密码");
            rg_edit_box_MiMa.rg_DiShiWenBenYanSe2(Color.WHITE);   //　全白
            rg_edit_box_MiMa.rg_ChangYongShuRuLeiXing1(2);
            rg_edit_box_MiMa.rg_BeiJingTu3(R.drawable.bianjikuang);
            rg_edit_box_MiMa.rl_AndroidView_clicked1(new AndroidView.re_clicked1() {
                @Override
                public int dispatch(AndroidView lei, int code) {
                    return rg_text_box_clicked((rg_text_box) lei, code);
                }
            },0);

            rg_XieYi_XianXingBuJu = new rg_XianXingBuJuQi1(m_context, (LinearLayout) vw1.findViewById(R.id.rg_xieyi_xianxingbuju));
            rg_XieYi_XianXingBuJu.onInitControlContent(m_context, null);

            rg_XieYi_radio_box = new rg_radio_box(m_context, (RadioButton) vw1.findViewById(R.id.rg_xieyi_radio_box));
            rg_XieYi_radio_box.onInitControlContent(m_context, null);
            // The radio's click goes to rg_radio_box_clicked, which sets the checked state
            // explicitly each time, because tapping a checked Android RadioButton alone does not
            // uncheck it.
            rg_XieYi_radio_box.rl_AndroidView_clicked1(new AndroidView.re_clicked1() {
                @Override
                public int dispatch(AndroidView lei, int code) {
                    return rg_radio_box_clicked((rg_radio_box)lei, code);
                }
            }, 0);

            rg_XieYi_text_box = new rg_text_box(m_context, (TextView) vw1.findViewById(R.id.rg_xieyi_text_box));
            rg_XieYi_text_box.onInitControlContent(m_context, null);
            rg_XieYi_text_box.rg_ZhiChiChanJi1(true);
            rg_XieYi_text_box.rl_AndroidView_clicked1(new AndroidView.re_clicked1() {
                @Override
                public int dispatch(AndroidView lei, int code) {
                    return rg_text_box_clicked((rg_text_box) lei, code);
                }
            },0);


            rg_QueRen_XianXingBuJu = new rg_XianXingBuJuQi1(m_context, (LinearLayout) vw1.findViewById(R.id.rg_queren_xianxingbuju));
            rg_QueRen_XianXingBuJu.onInitControlContent(m_context, null);

            rg_DengLiu_TuPianKuang = new rg_GIFDongHuaKuang(m_context, (GifImageView) vw1.findViewById(R.id.rg_dengliu_tupiankuang));
            rg_DengLiu_TuPianKuang.onInitControlContent(m_context, null);
            // Loads the GIF resource and sets opacity to 1.0 before the click handler is attached,
            // so the button is fully visible from the start.
            rg_DengLiu_TuPianKuang.rg_DongHuaZiYuan2(R.drawable.queren);
            rg_DengLiu_TuPianKuang.rg_TouMingDu3(1.0D);
            rg_DengLiu_TuPianKuang.rg_ZhiChiChanJi1(true);
            rg_DengLiu_TuPianKuang.rl_AndroidView_clicked1(new AndroidView.re_clicked1() {
                @Override
                public int dispatch(AndroidView lei, int code) {
                    return rg_GIFDongHuaKuang_clicked((rg_GIFDongHuaKuang) lei, code);
                }
            },0);


            rg_DeBu_XianXingBuJu = new rg_XianXingBuJuQi1(m_context, (LinearLayout) vw1.findViewById(R.id.rg_debu_xianxingbuju));
            rg_DeBu_XianXingBuJu.onInitControlContent(m_context, null);

            rg_text_box_RuanJianBanBen = new rg_text_box(m_context, (TextView) vw1.findViewById(R.id.rg_text_box_ruanjianbanben));
            rg_text_box_RuanJianBanBen.onInitControlContent(m_context, null);
            rg_text_box_RuanJianBanBen.rg_ZhiChiChanJi1(true);
            rg_text_box_RuanJianBanBen.rl_AndroidView_clicked1(new AndroidView.re_clicked1() {
                @Override
                public int dispatch(AndroidView lei, int code) {
                    return rg_text_box_clicked((rg_text_box) lei, code);
                }
            },0);

            rg_text_box_ShiYongBangZhu = new rg_text_box(m_context, (TextView) vw1.findViewById(R.id.rg_text_box_shiyongbangzhu));
            rg_text_box_ShiYongBangZhu.onInitControlContent(m_context, null);
            rg_text_box_ShiYongBangZhu.rg_ZhiChiChanJi1(true);
            rg_text_box_ShiYongBangZhu.rl_AndroidView_clicked1(new AndroidView.re_clicked1() {
                @Override
                public int dispatch(AndroidView lei, int code) {
                    return rg_text_box_clicked((rg_text_box) lei, code);
                }
            },0);

            rg_text_box_YongHuZhuCe = new rg_text_box(m_context, (TextView) vw1.findViewById(R.id.rg_text_box_yonghuzhuce));
            rg_text_box_YongHuZhuCe.onInitControlContent(m_context, null);
            rg_text_box_YongHuZhuCe.rg_ZhiChiChanJi1(true);
            rg_text_box_YongHuZhuCe.rl_AndroidView_clicked1(new AndroidView.re_clicked1() {
                @Override
                public int dispatch(AndroidView lei, int code) {
                    return rg_text_box_clicked((rg_text_box) lei, code);
                }
            },0);


            // endregion 登陆软件界面 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑
        }

        return linearLayout;
    }
    // endregion


    // region rg_GIFDongHuaKuang_clicked
    protected int rg_GIFDongHuaKuang_clicked(rg_GIFDongHuaKuang lei, int code) {

        // The guard is tested and set on the same path that starts the helper, so a second tap
        // before the task finishes does not vibrate or start another attempt.
        if(lei == rg_DengLiu_TuPianKuang) {
            if(!rg_XianCheng_DengLiuPanDuan) {
                rg_XianCheng_DengLiuPanDuan = true;
                rg_ZhenDongQiLei.rg_ZhenDong(rg_ZhenDong_DengLiuZhenDong, 100);
                // The actual login work runs in the timer task, not in this click handler, which
                // returns at once.
                rg_XianCheng_DengLiuZhuShou.rg_QiDong9(1, 1, null, null);
            }

        }

        return 0;
    }
    // endregion


    // region rg_ShiZhongLei_ShiZhongShiJian1 时钟事件
    protected int rg_ShiZhongLei_ShiZhongShiJian1(rg_ShiZhongLei lei, int code) {

        // Runs each time the clock fires (its rg_ZhouJi is set to 1000) and does nothing until the
        // login task has set the success flag.
        if(lei == rg_timer_JianKongZhuangTai) {
            // 登陆成功
            if(rg_PanDuan_DengLiuChengGong) {
                rg_PanDuan_DengLiuChengGong = false;

                // Casts m_context to Activity, so this view must be hosted with an Activity as its
                // context.
                AndComActivity.sStartNewActivity((Activity) m_context, rg_class_GongNengChuangKou.class, null,0, 0);
            }
        }

        return 0;
    }
    // endregion


    // region rg_TongZhi_ChuShiHua
    @Override
    public void rg_TongZhi_ChuShiHua(AndroidViewGroup avg, Object data1, Object data2) {
        // The helper object is created before the superclass call and later supplies the picture
        // and the text for the version box.
        rg_class_DiaoYong_TeDingFangFa rg_class_diaoYong_teDingFangFa = new rg_class_DiaoYong_TeDingFangFa();

        super.rg_TongZhi_ChuShiHua(avg, data1, data2);

        // Runs on the login window object before the margins are set and the timers are started.
        rg_method_DengLiuChuangKou().rg_method_DouQuZhangMi();

        rg_ZhenDong_DengLiuZhenDong = rg_ZhenDongQiLei.rg_XinJian1();

        // The account, password and agreement rows get a top margin of 100 each; the confirm row
        // gets no margin.
        rg_ZhangHao_XianXingBuJu.rg_ZhiWaiBianJu1(0, 100, 0, 0);
        rg_MiMa_XianXingBuJu.rg_ZhiWaiBianJu1(0, 100, 0, 0);
        rg_XieYi_XianXingBuJu.rg_ZhiWaiBianJu1(0, 100, 0, 0);
        rg_QueRen_XianXingBuJu.rg_ZhiWaiBianJu1(0, 0, 0, 0);

        rg_DengLiu_ShangBiaoWenBen.rg_ZhiWenBenYinYing(1.0,6.0,6.0, Color.GRAY);

        rg_DengLiu_TuPianYanJing.rg_TuPian(rg_class_diaoYong_teDingFangFa.rg_method_ChengXuTuPian());

        rg_text_box_RuanJianBanBen.rg_NeiRong7(rg_class_diaoYong_teDingFangFa.rg_method_RuanJianBanBen());
        
        // The period must be set before rg_QiDong4 starts the clock for it to take effect.
        rg_timer_JianKongZhuangTai.rg_ZhouJi = 1000;
        rg_timer_JianKongZhuangTai.rg_QiDong4();
        
        // Starts the session-check timer with arguments 15000 and 1000; its ticks reach the first
        // branch of the shared task method.
        rg_XianCheng_DengLiuJianCe.rg_QiDong9(15000, 1000, null, null);
    }
    // endregion


    // region rg_XianChengDingShiQi_DingShiRenWu
    protected int rg_XianChengDingShiQi_DingShiRenWu(rg_XianChengDingShiQi lei, int code, Object data1, Object data2) {
        // Shared task for both thread timers; the branches are independent ifs keyed on which
        // timer fired.
        rg_class_DiaoYong_TeDingFangFa rg_class_diaoYong_teDingFangFa;

        // 　动态检测
        if(lei == rg_XianCheng_DengLiuJianCe) {

            rg_class_diaoYong_teDingFangFa = new rg_class_DiaoYong_TeDingFangFa();

            //　检测登陆
            if(rg_class_DiaoYong_TeDingFangFa.rg_global_ShiFouDengLiu) {
                if(rg_class_diaoYong_teDingFangFa.rg_method_DongTaiJianCe() == -1) {
                    rg_class_DiaoYong_TeDingFangFa.rg_global_ShiFouDengLiu = false;
                    rg_class_DiaoYong_TeDingFangFa.rg_global_DengLiuYiChang = true;
                    rg_class_diaoYong_teDingFangFa.rg_method_TuiChuYongHu();
                }
            }
        }


        // 　登陆处理
        if(lei == rg_XianCheng_DengLiuZhuShou) {
            rg_class_diaoYong_teDingFangFa = new rg_class_DiaoYong_TeDingFangFa();

            // Without agreement no credentials are read or sent; the task only shows the agreement
            // dialog and then goes on to the same sleep, stop and guard reset.
            if(rg_XieYi_ShiFouXuanZhong) {
                String localZhangHao;
                String localMiMa;
                String fanHuiWenBen;

                // String.valueOf turns the EditText contents into a String; an empty field yields
                // an empty string, which is still passed to the login method.
                localZhangHao = String.valueOf(rg_edit_box_ZhangHao.GetTextView().getText());
                localMiMa = String.valueOf(rg_edit_box_MiMa.GetTextView().getText());

                // The returned text decides the outcome and is shown unchanged in the dialog on
                // both success and failure.
                fanHuiWenBen = rg_class_diaoYong_teDingFangFa.rg_method_DengLiuYongHu(rg_QuAnZhuoChuangKou(), localZhangHao, localMiMa);


                // Success is decided only by whether this search for "成功" in the returned text
                // gives a result above 0; a result of 0 or below goes to the failure branch.
                if(rg_class_diaoYong_teDingFangFa.rg_method_XunZhaoZiWenBen(fanHuiWenBen, "成功", 1) > 0) {
                    // 登陆成功
                    rg_PanDuan_DengLiuChengGong = true;
                    rg_class_DiaoYong_TeDingFangFa.rg_global_ShiFouDengLiu = true;

                    // Runs only after a successful login, so nothing is saved on failure.
                    rg_method_DengLiuChuangKou().rg_method_BaoCunZhangMi();

                    rg_GaoJiDiShiKuangLei.rg_ZhengChangDiShiKuang(fanHuiWenBen, false, rg_ZiYuanGuanLiQi.rg_ZaiRuKeHuiZhiZiYuan(rg_XieYi_TongYiTuBiao));


                } else {
                    // 登陆失败
                    rg_GaoJiDiShiKuangLei.rg_ZhengChangDiShiKuang(fanHuiWenBen, false, rg_ZiYuanGuanLiQi.rg_ZaiRuKeHuiZhiZiYuan(rg_XieYi_JuJueTuBiao));
                }

            } else {
                rg_GaoJiDiShiKuangLei.rg_ZhengChangDiShiKuang("您必须同意《服务协议》",
                        false, rg_ZiYuanGuanLiQi.rg_ZaiRuKeHuiZhiZiYuan(rg_XieYi_JuJueTuBiao));

            }

            // Sleeps the helper thread for 3000 while the guard is still set, which spaces out
            // attempts and gives the dialog time to be seen before another tap is accepted.
            rg_XianChengJiChuLei.rg_ShuiMianDangQianXianCheng(3000);

            // Stopping the helper here makes each tap produce exactly one login attempt. It is
            // stopped before the guard is cleared, so a tap that follows starts it again.
            rg_XianCheng_DengLiuZhuShou.rg_TingZhi15();
            rg_XianCheng_DengLiuPanDuan = false;


        }

        return 0;
    }
    // endregion


    // region rg_radio_box_clicked
    protected int rg_radio_box_clicked(rg_radio_box lei, int code) {

        if(lei == rg_XieYi_radio_box) {

            // Each click flips the stored flag and sets the radio to match, so the two stay in
            // step as long as clicks come only through this handler.
            if(!rg_XieYi_ShiFouXuanZhong) {
                // 判断为假状态,切换状态为真
                rg_XieYi_ShiFouXuanZhong = true;

                // 修改　radio 外观
                rg_XieYi_radio_box.rg_XuanZhong5(true);
                // The accept dialog and the reject dialog in the other branch use the same icons
                // as the login outcomes.
                rg_GaoJiDiShiKuangLei.rg_ZhengChangDiShiKuang("您已同意了《服务协议》"
                        , false,
                        rg_ZiYuanGuanLiQi.rg_ZaiRuKeHuiZhiZiYuan(rg_XieYi_TongYiTuBiao));

            } else {
                // 判断为真状态,切换状态为假
                rg_XieYi_ShiFouXuanZhong = false;
                // 修改　radio 外观
                rg_XieYi_radio_box.rg_XuanZhong5(false);
                rg_GaoJiDiShiKuangLei.rg_ZhengChangDiShiKuang("您已拒绝了《服务协议》",
                        false,
                        rg_ZiYuanGuanLiQi.rg_ZaiRuKeHuiZhiZiYuan(rg_XieYi_JuJueTuBiao));
            }



        }

        return 0;
    }
    // endregion


    // region rg_text_box_clicked
    protected int rg_text_box_clicked(rg_text_box lei, int code) {

        // The four checks are separate ifs, each comparing against a different control, so one
        // click runs at most one action; a control that matches none does nothing.
        if(lei == rg_text_box_RuanJianBanBen) {
            // 　显示版本信息
            rg_GaoJiDiShiKuangLei.rg_ZhengChangDiShiKuang("『版本信息』SwVs@1.0", false, null);

        }

        if(lei == rg_text_box_ShiYongBangZhu) {
            //　显示使用帮助
            rg_GaoJiDiShiKuangLei.rg_ZhengChangDiShiKuang("『使用帮助』Sw未提供", false, null);
        }

        if(lei == rg_XieYi_text_box) {
            // 显示服务协议,切换到内容一
            rg_method_DengLiuChuangKou().rg_method_QieHuanYeMian(1);
        }

        if(lei == rg_text_box_YongHuZhuCe) {
            //　显示用户注册,切换到内容二
            rg_method_DengLiuChuangKou().rg_method_QieHuanYeMian(2);
        }

        return 0;
    }
    // endregion
}
