/*
 * Runs the startup page: it asks for external storage write permission, then drives a timer
 * animation that pulses the splash layout and fills a progress bar, and finally swaps the splash
 * for a view container of three pages. rg_TongZhi_BeiChuangJian either requests the permission or
 * starts rg_QiShi_DongHuaShiZhong directly, and onRequestPermissionsResult starts it after any
 * answer, so the clock starts on both paths. Each tick goes through rg_ShiZhongLei_ShiZhongShiJian
 * until the progress reaches 250. The remaining methods handle the back key, stop the clock and
 * the threads on cleanup, and move the login account and password between the edit boxes and a
 * config file.
 */
package meldaDex.jb;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import volcano.android.base.AndComActivity;
import volcano.android.base.AndroidViewGroup;
import volcano.android.base.rg_AnZhuoJianRongChuangKou;
import volcano.android.base.rg_JianRongChuangKou;
import volcano.android.base.rg_ShiZhongLei;
import volcano.android.base.rg_TuPianKuang;
import volcano.android.base.rg_XianXingBuJuQi1;
import volcano.android.base.rg_process_bar;
import volcano.android.base.rg_text_box;
import volcano.android.control.zl.rg_AnZhuoShiTuRongQiBenDeLei;
import volcano.android.control.zl.rg_ShiTuRongQi;

/*************************************************************************************************
 这个类使用Android系统管理页面，该类的页面使用Android的容器方式来进行控件的存放
*************************************************************************************************/
public class rg_startup_class extends rg_JianRongChuangKou
{
									//.............................................全局控件容器变量
	protected rg_XianXingBuJuQi1	container;						//顶层控件容器，用于存放所有子控件
	
									//---------------------------------------------全局控件变量
	protected rg_ShiTuRongQi		rg_DengLiu_ShiTuRongQi;			//登陆控件->视图容器
	protected rg_XianXingBuJuQi1	rg_ChuShi_XianXingBuJu;			//初始控件->线性布局
	protected rg_TuPianKuang		rg_QiShi_ShangBiaoTuPian;		//启始控件->商标图片
	protected rg_text_box			rg_QiShi_ShangBiaoWenBen;		//启始控件->商标文本
	protected rg_process_bar		rg_QiShi_DongHuaJinDu;			//启始控件->动画进度
	
									//---------------------------------------------其余变量定义
	protected rg_ShiTuRongQi_DengLiuRuanJian rg_ShiTu_DengLiuRuanJian = new rg_ShiTuRongQi_DengLiuRuanJian();
	/**
	 * The three page objects exist from construction, but their layouts are built and added only
	 * when the animation ends, in the order login, FuWuTiaoKuan, ZhuCeZhangHao, which fixes their
	 * page indices at 0, 1 and 2.
	 */
	protected rg_ShiTuRongQi_FuWuTiaoKuan rg_ShiTu_FuWuTiaoKuan = new rg_ShiTuRongQi_FuWuTiaoKuan();
	protected rg_ShiTuRongQi_ZhuCeZhangHao rg_ShiTu_ZhuCeZhangHao = new rg_ShiTuRongQi_ZhuCeZhangHao();

	protected rg_ShiZhongLei	rg_QiShi_DongHuaShiZhong = new rg_ShiZhongLei();				//启始动画的时钟
	/**
	 * false means the splash alpha is falling and true means it is rising; it starts false by
	 * field default, so the first phase always fades down.
	 */
	protected boolean			rg_QiShi_JinDuShunXu;											//启始动画的进度顺序
	
									
//**************************************************************************************************
//  构造函数
//**************************************************************************************************
	public rg_startup_class()
	{
		// Registers the tick callback once, when the object is built; every clock event is
		// forwarded to rg_ShiZhongLei_ShiZhongShiJian, which checks which clock fired.
		rg_QiShi_DongHuaShiZhong.rl_ShiZhongLei_ShiZhongShiJian(new rg_ShiZhongLei.re_ShiZhongShiJian()
		{
			@Override public int dispatch(rg_ShiZhongLei LeiChuanLaiDeDuiXiang, int ShiJian3) { return rg_startup_class.this.rg_ShiZhongLei_ShiZhongShiJian(LeiChuanLaiDeDuiXiang,ShiJian3); }
		},0);
	}
	
//**************************************************************************************************
//  rg_GetAndroidActivityContainer 
//**************************************************************************************************	
	@Override public AndroidViewGroup GetAndroidActivityContainer() { return container; }

//**************************************************************************************************
//  rg_onInitAndroidActivity 
//**************************************************************************************************	
	@Override protected boolean	onInitAndroidActivity()
	{
		// If base initialisation fails, stop before any view is looked up.
		if (!super.onInitAndroidActivity()) return false;
		
		// setContentView must run before the findViewById calls below, or they would find no
		// views.
		setContentView(R.layout.rg_startup_class);
		container = new rg_XianXingBuJuQi1(this,(LinearLayout)findViewById(R.id.rg_startup_class));
		container.onInitControlContent(this, null);
		AndComActivity.rg_ChangLiangMoShi(this,true);
		
							//......................................登陆控件->视图容器
		rg_DengLiu_ShiTuRongQi = new rg_ShiTuRongQi(this,(rg_AnZhuoShiTuRongQiBenDeLei)findViewById(R.id.rg_dengliu_shiturongqi));
		rg_DengLiu_ShiTuRongQi.onInitControlContent(this, null);
		rg_DengLiu_ShiTuRongQi.rg_BeiJingSe2(Color.WHITE);
		rg_DengLiu_ShiTuRongQi.rg_KeFouHuaDong(false);

							//......................................初始控件->线性布局
		rg_ChuShi_XianXingBuJu = new rg_XianXingBuJuQi1(this,(LinearLayout)findViewById(R.id.rg_chushi_xianxingbuju));
		rg_ChuShi_XianXingBuJu.onInitControlContent(this, null);
		
							//......................................启始控件->商标图片
		rg_QiShi_ShangBiaoTuPian = new rg_TuPianKuang(this,(ImageView)findViewById(R.id.rg_qishi_shangbiaotupian));
		rg_QiShi_ShangBiaoTuPian.onInitControlContent(this, null);
		rg_QiShi_ShangBiaoTuPian.rg_TuPian(R.drawable.ico);
		rg_QiShi_ShangBiaoTuPian.rg_SuFangFangShi1(6);
		
							//......................................启始控件->商标文本
		rg_QiShi_ShangBiaoWenBen = new rg_text_box(this,(TextView)findViewById(R.id.rg_qishi_shangbiaowenben));
		rg_QiShi_ShangBiaoWenBen.onInitControlContent(this, null);
		
							//......................................启始控件->动画进度
		rg_QiShi_DongHuaJinDu = new rg_process_bar(this,(ProgressBar)findViewById(R.id.rg_qishi_donghuajindu));
		rg_QiShi_DongHuaJinDu.onInitControlContent(this, null);
		// The maximum of 250 must match the stop test in the tick handler; change both together.
		rg_QiShi_DongHuaJinDu.rg_ZuiDaJinDuZhi1(250);
		
		
		
				
		return true;
	}
	
//**************************************************************************************************
//  onRequestPermissionsResult   权限请求失败时提示，之后总是启动启始动画
//**************************************************************************************************	
	@Override public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults)
	{ super.onRequestPermissionsResult(requestCode,permissions,grantResults);
	  // The error box is shown for a request code other than 10, for empty arrays (as for a
	  // cancelled request), for a different first permission, or for a denial; only the first
	  // entry is checked.
	  if (requestCode!=10 || permissions.length==0 || grantResults.length==0
	      || !permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	      || grantResults[0] != PackageManager.PERMISSION_GRANTED)
	    AndComActivity.rg_CuoWuXinXiKuang(this,"设置外部存储读写权限失败 × \n\n请进入设置手动给予读写权限!");
	  // The animation starts whatever the result, so a denied permission never blocks the startup
	  // page; the value 10 matches the direct-start path.
	  rg_QiShi_DongHuaShiZhong.rg_ZhouJi		= 10;
	  rg_QiShi_DongHuaShiZhong.rg_QiDong4();
	}		


//**************************************************************************************************
//  rg_ShiZhongLei_ShiZhongShiJian  时钟回调
//**************************************************************************************************			
	protected int rg_ShiZhongLei_ShiZhongShiJian(rg_ShiZhongLei LeiChuanLaiDeDuiXiang,int ShiJian3)
	{
		// Ticks from any other clock fall through and only return 0.
		if (LeiChuanLaiDeDuiXiang==rg_QiShi_DongHuaShiZhong)							//时间到启始动画时钟 
		{	if (rg_QiShi_JinDuShunXu==false)
			{ rg_ChuShi_XianXingBuJu.rg_TouMingDu3	(rg_ChuShi_XianXingBuJu.GetView().getAlpha()-0.01);
			  // Worked example: from an alpha of 1.0, 0.01 is taken off per tick, so after about
			  // 70 ticks it reaches 0.3 or less and the direction flips; it then climbs to 0.9 in
			  // about 60 ticks. Inclusive bounds keep float rounding from skipping a turn.
			  if (rg_ChuShi_XianXingBuJu.GetView().getAlpha()<=0.3) rg_QiShi_JinDuShunXu	= true;
			}
			else
			{ rg_ChuShi_XianXingBuJu.rg_TouMingDu3	(rg_ChuShi_XianXingBuJu.GetView().getAlpha()+0.01);
			  if (rg_ChuShi_XianXingBuJu.GetView().getAlpha()>=0.9) rg_QiShi_JinDuShunXu	= false;
			}
			
			// The progress bar follows the splash alpha with a 0.2 offset, so at the 0.3 bound it
			// is drawn at 0.5.
			rg_QiShi_DongHuaJinDu.rg_TouMingDu3		(rg_ChuShi_XianXingBuJu.GetView().getAlpha()+0.2);
			// One step per tick, so the bar fills after 250 ticks whatever the alpha phase is.
			rg_QiShi_DongHuaJinDu.rg_DangQianJinDuZhi2(rg_QiShi_DongHuaJinDu.GetProgressBar().getProgress()+1);
			if (rg_QiShi_DongHuaJinDu.GetProgressBar().getProgress()>=250)
			{ rg_QiShi_DongHuaShiZhong.rg_TingZhi4();
			  // The splash layout gets 0,0 and the view container gets -1,-1 below, so the
			  // container takes the space after the splash.
			  rg_ChuShi_XianXingBuJu.rg_ZhiXuQiuCheCun(0,0);
			  // The add order sets index 0 to the login page, which the back key and
			  // rg_method_XianShiZhangMi rely on.
			  rg_DengLiu_ShiTuRongQi.rg_TianJiaXinYeMian(rg_ShiTu_DengLiuRuanJian.rg_ChuangJianBuJu(this,false,null,null));
			  rg_DengLiu_ShiTuRongQi.rg_TianJiaXinYeMian(rg_ShiTu_FuWuTiaoKuan.rg_ChuangJianBuJu(this,false,null,null));
			  rg_DengLiu_ShiTuRongQi.rg_TianJiaXinYeMian(rg_ShiTu_ZhuCeZhangHao.rg_ChuangJianBuJu(this,false,null,null));
			  rg_DengLiu_ShiTuRongQi.rg_ZhiXuQiuCheCun(-1,-1);
			}
		}
		// Every tick returns 0, whichever clock sent it.
		return 0;
	}
	
	
//**************************************************************************************************
//  rg_TongZhi_BeiChuangJian  页面被建立
//**************************************************************************************************	
	@Override public void rg_TongZhi_BeiChuangJian(Intent AnZhuoYiTu, Object[] BuChong, int LiuShui)
	{ super.rg_TongZhi_BeiChuangJian(AnZhuoYiTu, BuChong, LiuShui);
				
		// The text shadow is set each time the page is created, before the permission check.
		rg_QiShi_ShangBiaoWenBen.rg_ZhiWenBenYinYing(1.0,6.0,6.0, Color.GRAY);
		
		// Request code 10 must stay equal to the code tested in onRequestPermissionsResult, or
		// every answer shows the error box.
		if (checkSelfPermission (Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED)
		{ String[] ArrayString = new String[1];
		  ArrayString[0]		= Manifest.permission.WRITE_EXTERNAL_STORAGE;
		  rg_AnZhuoJianRongChuangKou.rg_QingQiuQuanXian(this,ArrayString,10);
		}
		else
		{ rg_QiShi_DongHuaShiZhong.rg_ZhouJi	= 10;
		  rg_QiShi_DongHuaShiZhong.rg_QiDong4();
		}
	}
	
//**************************************************************************************************
//  按下后退键用于处理back退回键
//**************************************************************************************************	
	@Override public boolean rg_TongZhi_HuiTuiJianBeiAnXia()
	{ if (rg_DengLiu_ShiTuRongQi.GetViewPager().getCurrentItem()==0) AndComActivity.rg_FanHuiZhuoMian(this);
	  else rg_method_QieHuanYeMian(0);
	  return true;
	}
	
	
//**************************************************************************************************
//  rg_TongZhi_QingLiShuJu   停止时钟与线程并退出用户
//**************************************************************************************************
	@Override public void rg_TongZhi_QingLiShuJu()
	{ rg_class_DiaoYong_TeDingFangFa rg_DiaoYong_TeDingFangFa = new rg_class_DiaoYong_TeDingFangFa();
	  
	  // The animation clock is stopped before logout and the worker stops, and the base cleanup
	  // runs last.
	  rg_QiShi_DongHuaShiZhong.rg_TingZhi4();
	  
	  rg_DiaoYong_TeDingFangFa.rg_method_TuiChuYongHu();
	  // These threads and the timer belong to the page objects, so this page stops them because it
	  // owns those pages.
	  rg_ShiTu_DengLiuRuanJian.rg_XianCheng_DengLiuJianCe.rg_TingZhi15();
	  rg_ShiTu_DengLiuRuanJian.rg_XianCheng_DengLiuZhuShou.rg_TingZhi15();
	  rg_ShiTu_DengLiuRuanJian.rg_timer_JianKongZhuangTai.rg_TingZhi4();
	  rg_ShiTu_ZhuCeZhangHao.rg_XianCheng_ZhuCeZhangHao.rg_TingZhi15();
		
	  super.rg_TongZhi_QingLiShuJu();
	} 

//**************************************************************************************************
//	rg_method_BaoCunZhangMi
//**************************************************************************************************
	public void rg_method_BaoCunZhangMi()
	{ rg_class_DiaoYong_TeDingFangFa rg_DiaoYong_TeDingFangFa = new rg_class_DiaoYong_TeDingFangFa();
	  // The folder and file names come from static fields, so saving and loading use the same
	  // file.
	  String rg_WenJianJia = rg_class_DiaoYong_TeDingFangFa.rg_global_WenJianJia;
	  String rg_DengLiuWenDang = rg_class_DiaoYong_TeDingFangFa.rg_global_DengLiuWenDang;
	  // String.valueOf turns the CharSequence from getText into the current text; account and
	  // password go under the same section with separate keys.
	  rg_DiaoYong_TeDingFangFa.rg_method_XieChuPeiZhiXiang(rg_WenJianJia,rg_DengLiuWenDang,"登陆配置","软件账号",String.valueOf(rg_ShiTu_DengLiuRuanJian.rg_edit_box_ZhangHao.GetTextView().getText()));
	  rg_DiaoYong_TeDingFangFa.rg_method_XieChuPeiZhiXiang(rg_WenJianJia,rg_DengLiuWenDang,"登陆配置","软件密码",String.valueOf(rg_ShiTu_DengLiuRuanJian.rg_edit_box_MiMa.GetTextView().getText()));
	}
	
//**************************************************************************************************
//	rg_method_DouQuZhangMi
//**************************************************************************************************
	public void rg_method_DouQuZhangMi()
	{ rg_class_DiaoYong_TeDingFangFa rg_DiaoYong_TeDingFangFa = new rg_class_DiaoYong_TeDingFangFa();
	  String rg_WenJianJia = rg_class_DiaoYong_TeDingFangFa.rg_global_WenJianJia;
	  String rg_DengLiuWenDang = rg_class_DiaoYong_TeDingFangFa.rg_global_DengLiuWenDang;
	  // An empty string read back counts as no stored value and leaves the edit box as it is.
	  String UserID = rg_DiaoYong_TeDingFangFa.rg_method_DouRuPeiZhiXiang(rg_WenJianJia,rg_DengLiuWenDang,"登陆配置","软件账号");
	  String Password = rg_DiaoYong_TeDingFangFa.rg_method_DouRuPeiZhiXiang(rg_WenJianJia,rg_DengLiuWenDang,"登陆配置","软件密码");
	  if (!UserID.equals("")) rg_ShiTu_DengLiuRuanJian.rg_edit_box_ZhangHao.rg_NeiRong7(UserID);
	  if (!Password.equals("")) rg_ShiTu_DengLiuRuanJian.rg_edit_box_MiMa.rg_NeiRong7(Password);
	  // Focus goes to the password box with the cursor at the end of the text, so input continues
	  // after the loaded password.
	  rg_ShiTu_DengLiuRuanJian.rg_edit_box_MiMa.rg_HuoDeJiaoDian1();
	  rg_ShiTu_DengLiuRuanJian.rg_edit_box_MiMa.rg_GuangBiaoDaoWenBenWei();
	}
	
//**************************************************************************************************
//	rg_method_QieHuanYeMian
//**************************************************************************************************
	public void rg_method_QieHuanYeMian(int XiangID)
	{ rg_DengLiu_ShiTuRongQi.rg_ZhiXianHangXuanZhongXiang(XiangID, true);
	}
	
//**************************************************************************************************
//	rg_method_XianShiZhangMi
//**************************************************************************************************
	public void rg_method_XianShiZhangMi(String ZhangHao,String MiMa)
	{ rg_ShiTu_DengLiuRuanJian.rg_edit_box_ZhangHao.rg_NeiRong7(ZhangHao);
	  // Both boxes are overwritten even when a value is empty, unlike the loading path.
	  rg_ShiTu_DengLiuRuanJian.rg_edit_box_MiMa.rg_NeiRong7(MiMa);
	  rg_ShiTu_DengLiuRuanJian.rg_edit_box_MiMa.rg_HuoDeJiaoDian1();
	  rg_ShiTu_DengLiuRuanJian.rg_edit_box_MiMa.rg_GuangBiaoDaoWenBenWei();
	  // The shown values are saved first, and then the container goes back to the login page.
	  rg_method_BaoCunZhangMi();
	  rg_method_QieHuanYeMian(0);
	}
}
