/*
 * Client helpers for a remote account service reached over HTTP, plus a small INI-style key/value
 * store kept in text files on external storage. Login, registration, status check and logout each
 * build a query URL. Each signs it with the MD5 hex digest of the same values joined with the
 * transfer key, fetches the reply and splits it on '|'. A successful login stores the account,
 * machine code, random number and two reply fields in static fields, which the status check and
 * logout read, so those two send nothing until a login has succeeded. The config methods read a
 * whole file into one string, find a '[section]' header and a line-start 'key=' with 1-based
 * position helpers, and write the whole text back.
 */
package meldaDex.jb;

import android.MoMingMoKuai.JiBenShuJuLeiXing.rg_WenBenCaoZuoGongJuLei;
import android.app.Activity;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.regex.Matcher;

import volcano.Java.base.rg_ShuXueYunSuanLei;
import volcano.Java.base.rg_WenBenJiGeLei;
import volcano.Java.base.rg_WenBenXingLei;
import volcano.Java.base.rg_WenJianDouXieCaoZuoLei;
import volcano.Java.gn.zhzbdsh.rg_ZhengZeBiaoDaShiLei;
import volcano.Java.gn.zhzbdsh.rg_ZhengZePiPeiQiLei;
import volcano.Java.shjcz.zl.rg_JiaJieMiLei;
import volcano.Java.shjcz.zl.rg_ShuJuZhaiYaoLei;
import volcano.android.base.rg_AnZhuoWangLaoCaoZuoLei;
import volcano.android.device.dhgl.rg_JiTongXinXiLei;

/**
 * All session state lives in static fields, so every instance of this class shares one login; the
 * methods are instance methods that read and write those shared fields.
 */
public class rg_class_DiaoYong_TeDingFangFa
{

	static public boolean rg_global_ShiFouDengLiu = false;					// 是否已经登录
	/**
	 * Machine code saved by the last successful login; while it is empty, the status check and
	 * logout return at once.
	 */
	static public String rg_global_JiQiBianMa = "";							// 所在库判断登录的使用的机器码
	
	/**
	 * Account saved by the last successful login; empty means no login yet, which makes the status
	 * check and logout return at once.
	 */
	static public String rg_global_RuanJianZhangHao = "";					// 登陆的软件张号
	
	/**
	 * Random number sent with the last successful login; the status check and logout send it back
	 * as ucd beside a fresh number as cd. It stays 0 until a login succeeds.
	 */
	static public long rg_global_DongTaiSuiJi = 0L;							// 动态随机数
	
	static public String rg_global_DengLiuWenDang = "登陆专用";				// 登陆用文档文件夹名字

	/**
	 * Set from the second '|' field of a successful four-field login reply.
	 */
	static public String rg_global_DaoJiShiJian = "";						// 用于保存登陆后服务器返回的时间
	/**
	 * Set from the third '|' field of a successful four-field login reply.
	 */
	static public String rg_global_JingTaiShuJu = ""; 						// 用于保存登陆返回回来的静态参数

	/**
	 * The config helpers treat only \n as a line break, so a key is found only when \n sits
	 * directly before it.
	 */
	protected static final String rg_const_HuanHangZiFu = "\n";				// 代表换行 \n
	
	/**
	 * Sent as AppCode and mixed into every signature; if it is empty, the status check and logout
	 * return at once.
	 */
	static public String rg_global_RuanJianBianHao = "YOUR_APP_CODE"; 		// 软件编号
	
	/**
	 * Appended last to every signature input but never put into a URL, so the digest depends on it
	 * without the value being sent.
	 */
	static public String rg_global_ChuanShuMiMa = "YOUR_TRANSFER_KEY";		// 传输密码
	
	static public String rg_global_WenJianJia = "Sw文件夹";

	static public boolean rg_global_DengLiuYiChang = false;					// 用于登录异常标识
	
	static public String rg_global_JuYuWangZhi = "";
	
	
	/**
	 * 数据摘要输出16进制文本
	 */
	public String rg_method_ShuJuZhaiYao(String data)
	{
		String rt_ZhaiYao = "";
		MessageDigest md5 = null;
		
		// If the digest factory yields null, empty text is returned; callers treat an empty result
		// as failure, so QuJiQiMa then reports an empty machine code.
		md5 = rg_ShuJuZhaiYaoLei.rg_ChuangJian212("MD5");
		if (md5 == null)
		{
			return rt_ZhaiYao;
		}
		
		// 计算摘要
		byte[] digesta = md5.digest(rg_WenBenXingLei.rg_WenBenDaoZhiDingBianMaZiJieShuZu(data, "UTF-8"));
		if (digesta.length < 1)
		{
			return rt_ZhaiYao;
		}
		
		// Hex text of the MD5 digest; every Sign parameter in this class comes from here.
		rt_ZhaiYao = rg_JiaJieMiLei.rg_ZiJieShuZuDaoShiLiuJinZhiWenBen(digesta);
		
		return rt_ZhaiYao;
	}

	/**
	 * 取机器码
	 */
	public String rg_method_QuJiQiMa(Activity ac)
	{
		String rt = "";
		
		// Brand, model and the value from rg_QuAnZhuoID are joined with no separator and hashed,
		// so only the digest is used as the machine code and it stays the same while those three
		// values do.
		rt = rt + Build.BRAND;
		rt = rt + Build.MODEL;
		rt = rt + rg_JiTongXinXiLei.rg_QuAnZhuoID(ac);
		
		return rg_method_ShuJuZhaiYao(rt);
	}

	
	/**
	 * 取软件版本
	 */
	public String rg_method_RuanJianBanBen()
	{
		String rt_BanBen = null;
		
		rt_BanBen = "版本:Vs" + "1.0";
		return rt_BanBen;
	}

	/**
	 * 登录用户，返回结果提示文本
	 */
	public String rg_method_DengLiuYongHu(Activity ac, String RuanJianZhangHao,
			String MiMa)
	{
		String rt_Xiao = "";
		
		// Empty account or password returns a prompt before any network work; a null argument
		// throws NullPointerException at this equals call.
		if (RuanJianZhangHao.equals(""))
		{
			rt_Xiao = "请输入欲登陆的账号";
			return rt_Xiao;
		}
		
		if (MiMa.equals(""))
		{
			rt_Xiao = "请输入欲登陆的密码";
			return rt_Xiao;
		}
		
		// 取机器码
		String JiQiMa = rg_method_QuJiQiMa(ac);
		if (JiQiMa.equals(""))
		{
			rt_Xiao = "获取安卓设备识别码失败无法进行登陆账号";
			return rt_Xiao;
		}
		
		// 取参数用动态随机数
		long DongTaiSuiJi = rg_ShuXueYunSuanLei.rg_QuZhengShuSuiJiShu2(10000,
				99999999);
		// The random number goes into both the URL as cd and the signature; error (0) is returned
		// if the generator gives something below the requested floor of 10000.
		if (DongTaiSuiJi < 10000)
		{
			rt_Xiao = "发生未知错误(0)";
			return rt_Xiao;
		}
		
		String DengLiuCanShu = "";
		// The signature input joins account, password, app code, machine code, random number and
		// transfer key in exactly this order with no separators; changing the order or the set of
		// values changes Sign.
		DengLiuCanShu = DengLiuCanShu + RuanJianZhangHao;
		DengLiuCanShu = DengLiuCanShu + MiMa;
		DengLiuCanShu = DengLiuCanShu + rg_global_RuanJianBianHao;
		DengLiuCanShu = DengLiuCanShu + JiQiMa;
		DengLiuCanShu = DengLiuCanShu + String.valueOf(DongTaiSuiJi);
		DengLiuCanShu = DengLiuCanShu + rg_global_ChuanShuMiMa;
				
		// 待操作的网络链接
		String CaoZuo_WangLian = "";
		CaoZuo_WangLian = CaoZuo_WangLian
				+ "http://v1.27yz.net/HttpApi.ashx?action=UserLogin&UserName="
				+ RuanJianZhangHao; // 用户名
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&UserPwd=" + MiMa; // 密码

		CaoZuo_WangLian = CaoZuo_WangLian + "&AppCode=" + rg_global_RuanJianBianHao; // 软件编号
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&Machine=" + JiQiMa; // 机器码

		CaoZuo_WangLian = CaoZuo_WangLian + "&cd=" + String.valueOf(DongTaiSuiJi);

		String Qian_Ming = rg_method_ShuJuZhaiYao(DengLiuCanShu);
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&Sign=" + Qian_Ming; // 签名

		byte[] FanHuiShuZu = null;
		FanHuiShuZu = rg_AnZhuoWangLaoCaoZuoLei.rg_HTTPDouWenJian(CaoZuo_WangLian);

		String FanHuiWenBen = rg_WenBenXingLei.rg_ZhiDingBianMaZiJieShuZuDaoWenBen(FanHuiShuZu, "UTF-8");
		
		// An empty decoded reply is reported as a network failure, whatever the cause.
		if (FanHuiWenBen.equals(""))
		{
			rt_Xiao = "网络异常无法连接至服务器";
			return rt_Xiao;
		}
		
		// 分割成数组
		String[] FenGeShuZu = null;
		FenGeShuZu = rg_WenBenCaoZuoGongJuLei.rg_string_FenGeWenBen(FanHuiWenBen, "|", true);
		
		int SZU_DAXIAO = 0;
		SZU_DAXIAO = FenGeShuZu.length;
		
		// The reply shape picks the branch: four fields are a status reply, two fields carry an
		// error code in the second field, and any other count gives error (3). The number in each
		// message tells which check failed: (1) an empty field in a four-field reply, (2) a first
		// field other than '1', (4) an empty field in a two-field reply, (5) an unrecognised code.
		if (SZU_DAXIAO == 4)
		{
			if (FenGeShuZu[0].equals(""))
			{
				rt_Xiao = "发生未知错误(1)";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals(""))
			{
				rt_Xiao = "发生未知错误(1)";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[2].equals(""))
			{
				rt_Xiao = "发生未知错误(1)";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[3].equals(""))
			{
				rt_Xiao = "发生未知错误(1)";
				return rt_Xiao;
			}
			
			// Only this branch writes session state. The machine code and random number saved are
			// the ones just signed. The fourth field is checked for being non-empty but not kept,
			// and ShiFouDengLiu is not set by this method.
			if (FenGeShuZu[0].equals("1"))
			{
				rg_global_JiQiBianMa = JiQiMa;
				rg_global_RuanJianZhangHao = RuanJianZhangHao;
				
				rg_global_DongTaiSuiJi = DongTaiSuiJi;
				rg_global_DaoJiShiJian = FenGeShuZu[1];
				rg_global_JingTaiShuJu = FenGeShuZu[2];
				
				rt_Xiao = "已成功登陆账号";
				return rt_Xiao;
			} else
			{
				
				rt_Xiao = "发生未知错误(2)";
				return rt_Xiao;
			}
			
		} else if (SZU_DAXIAO == 2)
		{
			if (FenGeShuZu[0].equals(""))
			{
				rt_Xiao = "发生未知错误(4)";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals(""))
			{
				rt_Xiao = "发生未知错误(4)";
				return rt_Xiao;
			}
			
			// The unknown-user and wrong-password codes both give the same message.
			if (FenGeShuZu[1].equals("username_error"))
			{
				rt_Xiao = "账号或密码错误";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("userpwd_error"))
			{
				rt_Xiao = "账号或密码错误";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("username_lock"))
			{
				rt_Xiao = "账号已被锁定";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("username_frozen"))
			{
				rt_Xiao = "账号已被冻结";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("username_expire"))
			{
				rt_Xiao = "账号已经到期";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("username_binding_error"))
			{
				rt_Xiao = "账号绑定错误请解绑";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("username_online_wait_xxs"))
			{
				rt_Xiao = "当前账号已在线,如非法退出请等待xx秒";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("parameter_error"))
			{
				rt_Xiao = "信息填写不完整";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("sensitive_character"))
			{
				rt_Xiao = "链接中含敏感字符";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("appcode_lock"))
			{
				rt_Xiao = "软件编号不存在或停止服务";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("mac_ip_lock"))
			{
				rt_Xiao = "机器码或IP被封停";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("sign_error"))
			{
				rt_Xiao = "签名证书错误";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("service_error"))
			{
				rt_Xiao = "服务器内部错误";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("cd_error"))
			{
				rt_Xiao = "动态随机数不能重复使用";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("account_error"))
			{
				rt_Xiao = "商户账号错误";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("account_lock"))
			{
				rt_Xiao = "商户不存在或已被锁定";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("account_not_api"))
			{
				rt_Xiao = "商户账号不能使用API接口";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("account_expire"))
			{
				rt_Xiao = "商户账号已经到期";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("username_online_wait_1500s"))
			{
				rt_Xiao = "异常登陆请等待1500秒";
				return rt_Xiao;
			}
			
			// Any code not listed above ends up here.
			rt_Xiao = "发生未知错误(5)";
			return rt_Xiao;
		}

		rt_Xiao = "发生未知错误(3)";
		return rt_Xiao;
		
	}

	/**
	 * 注册用户
	 */
	public String rg_method_ZhuCeYongHu(Activity ac, String RuanJianZhangHao,
			String MiMa, String QueRenMiMa, String KaMiMi)
	{
		String rt_Xiao = "";
		
		// Checks run in the order account, password, confirmation, card key, then password match,
		// so only the first problem is reported.
		if (RuanJianZhangHao.equals(""))
		{
			rt_Xiao = "请输入欲被注册的账号";
			return rt_Xiao;
		}
		
		if (MiMa.equals(""))
		{
			rt_Xiao = "请输入欲被注册的密码";
			return rt_Xiao;
		}
		
		if (QueRenMiMa.equals(""))
		{
			rt_Xiao = "请输入欲被确认的密码";
			return rt_Xiao;
		}
		
		if (KaMiMi.equals(""))
		{
			rt_Xiao = "请输入购买所得的密匙";
			return rt_Xiao;
		}
		
		if (MiMa.equals(QueRenMiMa) == false)
		{
			rt_Xiao = "注册密码与确认密码不匹配请重新输入";
			return rt_Xiao;
		}
		
		// 取机器码
		String JiQiMa = rg_method_QuJiQiMa(ac);
		if (JiQiMa.equals(""))
		{
			rt_Xiao = "获取安卓设备识别码失败无法进行注册账户";
			return rt_Xiao;
		}
		
		// The registration signature order differs from login: account, password, card key,
		// machine code, app code, transfer key, with no random number involved.
		String ZhuCeCanShu = "";
		ZhuCeCanShu = ZhuCeCanShu + RuanJianZhangHao;
		ZhuCeCanShu = ZhuCeCanShu + MiMa;
		ZhuCeCanShu = ZhuCeCanShu + KaMiMi;
		ZhuCeCanShu = ZhuCeCanShu + JiQiMa;

		ZhuCeCanShu = ZhuCeCanShu + rg_global_RuanJianBianHao;
		ZhuCeCanShu = ZhuCeCanShu + rg_global_ChuanShuMiMa;
		
		// 待操作的网络链接
		String CaoZuo_WangLian = "";
		CaoZuo_WangLian = CaoZuo_WangLian
				+ "http://v1.27yz.net/HttpApi.ashx?action=UserRegin&UserName="
				+ RuanJianZhangHao; // 用户名

		CaoZuo_WangLian = CaoZuo_WangLian + "&UserPwd=" + MiMa; // 密码

		CaoZuo_WangLian = CaoZuo_WangLian + "&CardPwd=" + KaMiMi; // 卡号密匙

		// Proxy and Contact are always sent empty and are not part of the signature.
		CaoZuo_WangLian = CaoZuo_WangLian + "&Proxy="; // 推荐人

		CaoZuo_WangLian = CaoZuo_WangLian + "&Contact="; // 联系方式

		CaoZuo_WangLian = CaoZuo_WangLian + "&Machine=" + JiQiMa; // 机器码

		CaoZuo_WangLian = CaoZuo_WangLian + "&AppCode=" + rg_global_RuanJianBianHao; // 软件编号
		
		String Qian_Ming = rg_method_ShuJuZhaiYao(ZhuCeCanShu);
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&Sign=" + Qian_Ming; // 签名
		
		byte[] FanHuiShuZu = null;
		FanHuiShuZu = rg_AnZhuoWangLaoCaoZuoLei.rg_HTTPDouWenJian(CaoZuo_WangLian);

		String FanHuiWenBen = rg_WenBenXingLei.rg_ZhiDingBianMaZiJieShuZuDaoWenBen(FanHuiShuZu, "UTF-8");
		if (FanHuiWenBen.equals(""))
		{
			rt_Xiao = "网络异常无法连接至服务器";
			return rt_Xiao;
		}

		// 分割成数组
		String[] FenGeShuZu = null;
		FenGeShuZu = rg_WenBenCaoZuoGongJuLei.rg_string_FenGeWenBen(FanHuiWenBen, "|", true);
		
		int SZU_DAXIAO = 0;
		SZU_DAXIAO = FenGeShuZu.length;

		// Only a two-field reply is accepted, and success depends on the second field being
		// 'success'; the first field is only checked for being non-empty. Codes: (1) wrong field
		// count, (2) empty field, (3) unrecognised code. Registration leaves every static session
		// field unchanged.
		if (SZU_DAXIAO == 2)
		{
			if (FenGeShuZu[0].equals(""))
			{
				rt_Xiao = "发生未知错误(2)";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals(""))
			{
				rt_Xiao = "发生未知错误(2)";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("success"))
			{
				rt_Xiao = "已成功注册账号";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("regin_close"))
			{
				rt_Xiao = "已被停止使用了";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("cardpwd_must"))
			{
				rt_Xiao = "需要填卡号密匙";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("mac_occupy"))
			{
				rt_Xiao = "此设备已被注册";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("username_occupy"))
			{
				rt_Xiao = "该账号已被注册";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("cardpwd_error"))
			{
				rt_Xiao = "卡号密匙不存在";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("cardpwd_lock"))
			{
				rt_Xiao = "卡号密匙被锁定";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("cardpwd_used"))
			{
				rt_Xiao = "卡号密匙已被使用";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("parameter_error"))
			{
				rt_Xiao = "信息填写不完整";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("sensitive_character"))
			{
				rt_Xiao = "链接中含敏感字符";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("appcode_lock"))
			{
				rt_Xiao = "软件编号不存在或停止服务";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("mac_ip_lock"))
			{
				rt_Xiao = "机器码或IP被封停";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("sign_error"))
			{
				rt_Xiao = "签名证书错误";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("service_error"))
			{
				rt_Xiao = "服务器内部错误";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("cd_error"))
			{
				rt_Xiao = "动态随机数不能重复使用";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("account_error"))
			{
				rt_Xiao = "商户账号错误";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("account_lock"))
			{
				rt_Xiao = "商户不存在或已被锁定";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("account_not_api"))
			{
				rt_Xiao = "商户账号不能使用API接口";
				return rt_Xiao;
			}
			
			if (FenGeShuZu[1].equals("account_expire"))
			{
				rt_Xiao = "商户账号已经到期";
				return rt_Xiao;
			}
			
			rt_Xiao = "发生未知错误(3)";
			return rt_Xiao;
		}
		
		rt_Xiao = "发生未知错误(1)";
		return rt_Xiao;

	}
	
	
	
	/**
	 * 动态校验
	 */
	public int rg_method_DongTaiJianCe()
	{
		// Returns only -1 or 0. -1 comes from missing login state or from the server codes handled
		// below; every other outcome, including malformed replies, gives 0.
		int rt_shu = -1;

		// A login must have succeeded first: with no stored account, app code or machine code,
		// nothing is sent.
		if (rg_global_RuanJianZhangHao.equals(""))
		{
			return rt_shu;
		}
		
		if (rg_global_RuanJianBianHao.equals(""))
		{
			return rt_shu;
		}
		
		if (rg_global_JiQiBianMa.equals(""))
		{
			return rt_shu;
		}
		
		// 取动态随机
		String DongTaiSuiJi = String.valueOf(rg_global_DongTaiSuiJi);
		if (DongTaiSuiJi.equals(""))
		{
			return rt_shu;
		}
		
		// 取参数用动态随机数
		long CanShuSuiJi = rg_ShuXueYunSuanLei.rg_QuZhengShuSuiJiShu2(10000,
				99999999);
		// A fresh number is drawn on every call and sent as cd, while the login-time number goes
		// as ucd; the fresh one is not stored, so ucd stays the same for the whole session.
		String BaoCunSUIJI = String.valueOf(CanShuSuiJi);
		if (BaoCunSUIJI.equals(""))
		{
			rt_shu = 0;
			return rt_shu;
		}

		// Signature order is account, the literal type '2', app code, machine code, stored number,
		// fresh number, transfer key, matching the Types=2, ucd and cd values in the URL.
		String QJiaoYanCan = "";
		QJiaoYanCan = QJiaoYanCan + rg_global_RuanJianZhangHao; // 软件账号
		QJiaoYanCan = QJiaoYanCan + "2"; // 类别
		QJiaoYanCan = QJiaoYanCan + rg_global_RuanJianBianHao; // 软件编号
		QJiaoYanCan = QJiaoYanCan + rg_global_JiQiBianMa; // 机器码
		QJiaoYanCan = QJiaoYanCan + DongTaiSuiJi; // 动态随机数
		QJiaoYanCan = QJiaoYanCan + BaoCunSUIJI; // 动态随机数
		QJiaoYanCan = QJiaoYanCan + rg_global_ChuanShuMiMa;
		
		// 待操作的网络链接
		String CaoZuo_WangLian = "";
		CaoZuo_WangLian = CaoZuo_WangLian + "http://v1.27yz.net/HttpApi.ashx?action=CheckStatus&User=" + rg_global_RuanJianZhangHao; // 用户名
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&Types=2"; // 类型
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&AppCode=" + rg_global_RuanJianBianHao;
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&Machine=" + rg_global_JiQiBianMa; // 机器码
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&ucd=" + DongTaiSuiJi;
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&cd=" + BaoCunSUIJI;
		
		String Qian_Ming = rg_method_ShuJuZhaiYao(QJiaoYanCan);
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&Sign=" + Qian_Ming; // 签名
		
		byte[] FanHuiShuZu = null;
		
		FanHuiShuZu = rg_AnZhuoWangLaoCaoZuoLei.rg_HTTPDouWenJian(CaoZuo_WangLian);
		String FanHuiWenBen = rg_WenBenXingLei.rg_ZhiDingBianMaZiJieShuZuDaoWenBen(FanHuiShuZu, "UTF-8");
		
		// 大小
		int SZU_DAXIAO = 0;
		
		// 分割成数组
		String[] FenGeShuZu = null;
		
		FenGeShuZu = rg_WenBenCaoZuoGongJuLei.rg_string_FenGeWenBen(FanHuiWenBen, "|", true);
		
		SZU_DAXIAO = FenGeShuZu.length;
		
		// Three fields: when all are non-empty and the first is '1', the second decides, giving 0
		// for '0' and -1 for anything else. Example: '1|0|x' returns 0, '1|5|x' returns -1 and
		// '0|0|x' returns 0.
		if (SZU_DAXIAO == 3)
		{
			if (FenGeShuZu[0].equals(""))
			{
				rt_shu = 0;
				return rt_shu;
			}
			
			if (FenGeShuZu[1].equals(""))
			{
				rt_shu = 0;
				return rt_shu;
			}
			
			if (FenGeShuZu[2].equals(""))
			{
				rt_shu = 0;
				return rt_shu;
			}
			
			if (FenGeShuZu[0].equals("1") == false)
			{
				rt_shu = 0;
				return rt_shu;
			}
			
			if (FenGeShuZu[1].equals("0") == false)
			{
				return rt_shu;
			}
			
			rt_shu = 0;
			return rt_shu;
		}
		
		// Two fields: only a first field of '2' together with user_error or mac_error returns -1;
		// every other code gives 0.
		if (SZU_DAXIAO == 2)
		{
			if (FenGeShuZu[0].equals(""))
			{
				rt_shu = 0;
				return rt_shu;
			}
			
			if (FenGeShuZu[1].equals(""))
			{
				rt_shu = 0;
				return rt_shu;
			}
			
			if (FenGeShuZu[0].equals("2") == false)
			{
				rt_shu = 0;
				return rt_shu;
			}

			if (FenGeShuZu[1].equals("user_error"))
			{
				return rt_shu;
			}
			
			if (FenGeShuZu[1].equals("mac_error"))
			{
				return rt_shu;
			}

			rt_shu = 0;
			return rt_shu;
		}
		
		rt_shu = 0;
		return rt_shu;
		
	}
	
	/**
	 * 程序图标
	 */
	public int rg_method_ChengXuTuPian()
	{
		int rt_TuPian = -1;

		// Returns the resource id of the ico drawable.
		rt_TuPian = R.drawable.ico;
		return rt_TuPian;
	}


	

	/**
	 * 注销用户
	 *
	 */
	public void rg_method_TuiChuYongHu()
	{
		// Same preconditions, signature order and parameters as the status check; only the action
		// differs. The reply is discarded and the static session fields are left as they were, so
		// a later status check still sends the old values.
		if (rg_global_RuanJianZhangHao.equals(""))
		{
			return;
		}
		
		if (rg_global_RuanJianBianHao.equals(""))
		{
			return;
		}
		
		if (rg_global_JiQiBianMa.equals(""))
		{
			return;
		}
		
		// 取动态随机
		String DongTaiSuiJi = String.valueOf(rg_global_DongTaiSuiJi);
		if (DongTaiSuiJi.equals(""))
		{
			return;
		}
		
		// 取参数用动态随机数
		long CanShuSuiJi = rg_ShuXueYunSuanLei.rg_QuZhengShuSuiJiShu2(10000,
				99999999);
		
		String BaoCunSUIJI = String.valueOf(CanShuSuiJi);

		String QJiaoYanCan = "";
		QJiaoYanCan = QJiaoYanCan + rg_global_RuanJianZhangHao; // 软件账号
		QJiaoYanCan = QJiaoYanCan + "2"; // 类别
		QJiaoYanCan = QJiaoYanCan + rg_global_RuanJianBianHao; // 软件编号
		QJiaoYanCan = QJiaoYanCan + rg_global_JiQiBianMa; // 机器码
		QJiaoYanCan = QJiaoYanCan + DongTaiSuiJi; // 动态随机数
		QJiaoYanCan = QJiaoYanCan + BaoCunSUIJI; // 动态随机数
		QJiaoYanCan = QJiaoYanCan + rg_global_ChuanShuMiMa;

		// 待操作的网络链接
		String CaoZuo_WangLian = "";
		CaoZuo_WangLian = CaoZuo_WangLian + "http://v1.27yz.net/HttpApi.ashx?action=ExitStatus&User=" + rg_global_RuanJianZhangHao; // 用户名
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&Types=2"; // 类型
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&AppCode=" + rg_global_RuanJianBianHao;
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&Machine=" + rg_global_JiQiBianMa; // 机器码
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&ucd=" + DongTaiSuiJi;
		
		CaoZuo_WangLian = CaoZuo_WangLian + "&cd=" + BaoCunSUIJI;
	
		String Qian_Ming = rg_method_ShuJuZhaiYao(QJiaoYanCan);
		CaoZuo_WangLian = CaoZuo_WangLian + "&Sign=" + Qian_Ming; // 签名
		
		rg_AnZhuoWangLaoCaoZuoLei.rg_HTTPDouWenJian(CaoZuo_WangLian);

	}

	/**
	 * 若文本非空且不以换行符结尾，则在末尾追加换行符
	 */

	public String rg_method_YuanWenBenHuanHang(String yuanWen)
	{
		String rt_Xiao = "";
		
		rt_Xiao = yuanWen;
		// Empty input stays empty instead of becoming a lone newline, which keeps a new config
		// file from starting with a blank line.
		if (rt_Xiao.equals(""))
		{
			rt_Xiao = "";
			return rt_Xiao;
		}
		
		String WenBenwei = "";
		
		// Reads the last character with the 1-based helper. Example: 'a=1' has length 3 and
		// position 3 holds '1', so \n is added, giving 'a=1\n'; 'a=1\n' comes back unchanged.
		WenBenwei = rg_method_QuWenBenZhongJian(rt_Xiao, rt_Xiao.length(), 1);
		if (WenBenwei.equals(rg_const_HuanHangZiFu) == false)
		{
			rt_Xiao = rt_Xiao + rg_const_HuanHangZiFu;
		}
		
		return rt_Xiao;
	}

	/**
	 * 替换文本：从指定位置起替换首次出现的子文本
	 */
	public String rg_method_ZiWenBenTiHuan(String yuanWen,
			String zhaoZiWenBen, String tiHuanWenBen, int kaiShiWeiZhi)
	{
		String rt_Xiao = "";
		
		int ziWenBenWei = -1;
		
		// Positions are 1-based, as returned by XunZhaoZiWenBen; kaiShiWeiZhi only sets where the
		// search begins, and the text before it is kept.
		ziWenBenWei = rg_method_XunZhaoZiWenBen(yuanWen, zhaoZiWenBen, kaiShiWeiZhi);
		
		if (ziWenBenWei < 0)
		{
			rt_Xiao = yuanWen;
			return rt_Xiao;
		}
		
		// Rebuilds the text as prefix + replacement + rest. Example: 'ab=1\ncd' with find text
		// '=1' from 1: the match is at 3, the prefix is positions 1–2 'ab' and the rest starts at
		// 3+2=5 with '\ncd'. An empty find text matches at kaiShiWeiZhi itself, so the replacement
		// is inserted there.
		rt_Xiao = rg_method_QuWenBenZhongJian(yuanWen, 1, ziWenBenWei - 1);
		rt_Xiao = rt_Xiao + tiHuanWenBen;
		rt_Xiao = rt_Xiao
				+ rg_method_QuWenBenZhongJian(yuanWen, ziWenBenWei
						+ zhaoZiWenBen.length(), -1);
		
		return rt_Xiao;
	}

	/**
	 * 正则表达式：返回首个匹配以1开始的起止位置
	 */
	public ArrayList<String> rg_method_ZhengZeBiaoDaShi(String yuanWen,
			String zhengZe, int kaiShiWeiZhi)
	{
		ArrayList<String> qiZhiWeiZhi = new ArrayList<String>();
		
		// Returns an empty list for empty input or no match; otherwise the list has exactly two
		// entries, the match start and the match end, each as text.
		if (yuanWen.equals(""))
		{
			return qiZhiWeiZhi;
		}
		
		// 清空集合
		rg_WenBenJiGeLei.rg_ShanChuSuoYouChengYuan40(qiZhiWeiZhi);
		
		// 定义好正则表达式
		Matcher m = rg_ZhengZeBiaoDaShiLei.rg_BianYi(zhengZe, 0).matcher(yuanWen); // 获得要匹配的字符
		
		// Matcher.find(int) resets the matcher and searches from the 0-based index kaiShiWeiZhi -
		// 1; it throws IndexOutOfBoundsException if that index is negative or past the text
		// length. The loop runs at most once because of the break.
		int int_s = -1;
		int int_e = -1;
		
		// 搜索
		
		while (m.find(kaiShiWeiZhi - 1))
		{
			// 取匹配的起止位置
			int_s = rg_ZhengZePiPeiQiLei.rg_QuPiPeiWenBenDuanQiShiWeiZhi(m);
			int_e = rg_ZhengZePiPeiQiLei.rg_QuPiPeiWenBenDuanJieShuWeiZhi(m);
			
			// Both positions get 1 added. Example: searching '[a]\nx=1\n[b]' from 2, '[b]' starts
			// at Java index 8, so '9' is stored first.
			rg_WenBenJiGeLei.AddCollectionElements(qiZhiWeiZhi, new String[] { String.valueOf(int_s + 1) });
			rg_WenBenJiGeLei.AddCollectionElements(qiZhiWeiZhi, new String[] { String.valueOf(int_e + 1) });
			
			break;
			
		}
		
		return qiZhiWeiZhi;
	}

	/**
	 * 写出配置项
	 */
	public void rg_method_XieChuPeiZhiXiang(String wjjMing, String wjMing,
			String jdmMing, String xiangMing, String data)
	{

		ArrayList<String> xiaJieWeiZhi = new ArrayList<String>();
		// Any empty name leaves the file untouched; a missing file reads as empty text and is
		// created by the append paths below.
		if (wjjMing.equals(""))
		{
			return;
		}
		
		if (wjMing.equals(""))
		{
			return;
		}
		
		if (jdmMing.equals(""))
		{
			return;
		}
		
		if (xiangMing.equals(""))
		{
			return;
		}
		
		String duDaoWenBen = "";
		// 读取文本文档
		duDaoWenBen = rg_method_DouWenBenWenJian(wjjMing, wjMing);
		// 取小节明在第几位
		int jdmWei = -1;
		String jdmWenBen = "[" + jdmMing + "]"; // 带括号
		
		// jdmWei is the 1-based position of the header's '['. The bracketed text is matched
		// anywhere, not only at a line start, and the first occurrence wins.
		jdmWei = rg_method_XunZhaoZiWenBen(duDaoWenBen, jdmWenBen, 1);
		if (jdmWei == -1)
		{
			// 没有该小节，在末尾追加小节与配置项
			String xinWenBen = "";
			// New section: make the existing text end in \n, add the header, another \n, then
			// key=data. Example: an empty file with section s, key k and data 1 gives '[s]\nk=1'.
			xinWenBen = rg_method_YuanWenBenHuanHang(duDaoWenBen);
			xinWenBen = xinWenBen + jdmWenBen;
			xinWenBen = rg_method_YuanWenBenHuanHang(xinWenBen);
			xinWenBen = xinWenBen + xiangMing + "=" + data;
			rg_method_XieWenBenWenJian(wjjMing, wjMing, xinWenBen);
			return;
		}
		
		// 文档文本总长度
		int wenBenChangDu = 0;
		wenBenChangDu = duDaoWenBen.length();
		
		// 准备遍历
		String CaoZuo_WenBen = "";
		
		String newBaseDoc;
		
		int tt;
		// Scans from just after the header's '[' through its body and stops at the next '[' or the
		// end of the text. A key counts only when the slice of key length + 2 equals \n + key +
		// '=', so it must start a line and match exactly; 'kk=' does not match key 'k'.
		for (tt = 1; tt < (wenBenChangDu - jdmWei); tt++)
		{
			
			String dangQianZiFu = "";
			
			// 取当前字符
			dangQianZiFu = rg_method_QuWenBenZhongJian(duDaoWenBen, jdmWei + tt, 1);

			if (dangQianZiFu.equals("[") || dangQianZiFu.equals(""))
			{
				break;
			}
			
			// 取正常值与长度
			CaoZuo_WenBen = rg_method_QuWenBenZhongJian(duDaoWenBen, jdmWei + tt, xiangMing.length() + 2);
			
			String xiangQianZhui = rg_const_HuanHangZiFu + xiangMing + "=";
			if (CaoZuo_WenBen.equals(xiangQianZhui))
			{
				// 已存在该配置项，替换整行
				int huanHangWei = 0;
				// Existing key: the replaced span runs from its leading \n up to, not including,
				// the next \n, or to the end of text. Example: '[s]\nk=1\n' has its header at 1,
				// the match at 4 and the next \n at 8, so the span '\nk=1' becomes '\nk=' + data
				// and the trailing \n is kept.
				huanHangWei = rg_method_XunZhaoZiWenBen(duDaoWenBen, rg_const_HuanHangZiFu, jdmWei + tt + 1);
				
				String xiangHang = "";
				if (huanHangWei != -1)
				{
					xiangHang = rg_method_QuWenBenZhongJian(duDaoWenBen, jdmWei + tt, huanHangWei - (jdmWei + tt));
				} else
				{
					xiangHang = rg_method_QuWenBenZhongJian(duDaoWenBen, jdmWei + tt, -1);
				}
				
				newBaseDoc = rg_method_ZiWenBenTiHuan(duDaoWenBen, xiangHang,
						xiangQianZhui + data, jdmWei + tt);
				rg_method_XieWenBenWenJian(wjjMing, wjMing, newBaseDoc);
				
				return;
			}
			
		}
		
		String xinWenBen = "";
		
		rg_WenBenJiGeLei.rg_ShanChuSuoYouChengYuan40(xiaJieWeiZhi);
		
		// 查找下一个小节的位置
		xiaJieWeiZhi = rg_method_ZhengZeBiaoDaShi(duDaoWenBen, "\\[.+\\]", jdmWei + 1);
		// Key absent: the next header is searched for with the regex from just after this header's
		// '[', and its 1-based start becomes jieShu. '.+' does not cross a newline, so only a
		// bracketed span on a single line counts.
		if (xiaJieWeiZhi.size() > 0)
		{
			
			int jieShu = 0;
			jieShu = rg_WenBenXingLei.rg_WenBenDaoZhengShu(xiaJieWeiZhi.get(0));
			
			int neiRongWei;
			// neiRongWei skips '[', the name, ']' and the one character after the header, taken to
			// be \n. Example: '[s]\na=1\n[t]' gives neiRongWei 5 and jieShu 9. The body read is
			// positions 5–7 'a=1' without the \n before '[t]', and it becomes 'a=1\nk=v' with
			// '\n[t]' still after it.
			neiRongWei = 3 + jdmWei + jdmMing.length();
			
			String jieNeiRong;
			// 空小节紧跟下一小节时，长度取0，并在下一小节前补换行
			jieNeiRong = rg_method_QuWenBenZhongJian(duDaoWenBen, neiRongWei, Math.max(jieShu - neiRongWei - 1, 0));
			
			xinWenBen = rg_method_YuanWenBenHuanHang(jieNeiRong) + xiangMing + "=" + data + (jieShu == neiRongWei ? rg_const_HuanHangZiFu : "");
			
			// Example for an empty body: '[s]\n[t]' gives neiRongWei 5 and jieShu 5, so the body
			// is empty and 'k=v\n' is inserted at position 5, giving '[s]\nk=v\n[t]'.
			newBaseDoc = rg_method_ZiWenBenTiHuan(duDaoWenBen, jieNeiRong, xinWenBen,	neiRongWei);
			
			rg_method_XieWenBenWenJian(wjjMing, wjMing, newBaseDoc);
			return;
			
		}
		
		// No later header means this section is the last one, so appending key=data to the end of
		// the whole text puts it inside this section.
		xinWenBen = rg_method_YuanWenBenHuanHang(duDaoWenBen);
		xinWenBen = xinWenBen + xiangMing + "=" + data;
		rg_method_XieWenBenWenJian(wjjMing, wjMing, xinWenBen);
		
	}

	/**
	 * 寻找子文本 查找指定文本首次出现的以1开始的文本位置，若没有找到则返回-1
	 */
	public int rg_method_XunZhaoZiWenBen(String yuanWen, String zhaoWen,
			int kaiShi)
	{
		int weiZhi = -1;
		
		// Converts between 1-based and Java 0-based positions: kaiShi 1 searches from index 0, and
		// a found index 2 is returned as 3. indexOf treats a start below 0 as 0, and a start past
		// the end finds nothing for non-empty search text.
		weiZhi = yuanWen.indexOf(zhaoWen, kaiShi - 1);
		if (weiZhi < 0)
		{
			weiZhi = -1;
		} else
		{
			weiZhi = weiZhi + 1;
		}
		
		return weiZhi;
	}

	/**
	 * 取子文本：从以1开始的位置取指定长度的文本，长度为负或超出文本时取到末尾，位置无效时返回空。
	 */
	public String rg_method_QuWenBenZhongJian(String yuanWen, int kaiShi, int gs)
	{
		String rt_Xiao = "";
		
		int weiZhi = 0;
		weiZhi = yuanWen.length();
		// Empty text, a start below 1 or a start past the last character all give empty text; the
		// config scans rely on this empty result to detect the end of the text.
		if (weiZhi < 1)
		{
			rt_Xiao = "";
			return rt_Xiao;
		}
		
		if (kaiShi < 1)
		{
			rt_Xiao = "";
			return rt_Xiao;
		}
		
		if (kaiShi > weiZhi)
		{
			rt_Xiao = "";
			return rt_Xiao;
		}
		
		// A negative count, or one larger than what remains, reads to the end. Example: 'abcde'
		// from 4 with count 5 has only 2 characters left, so 'de' is returned; count 2 also gives
		// 'de' and count 1 gives 'd'.
		if (gs >= 0)
		{
			if (gs > (weiZhi - (kaiShi - 1)))
			{
				
				// 参数长度加开始大于源文本， 那就取到末尾
				rt_Xiao = rg_WenBenXingLei.rg_QuZiWenBen(yuanWen, kaiShi - 1, -1);
				return rt_Xiao;
			} else
			{
				
				if (gs + kaiShi - 1 > weiZhi)
				{
					// 参数长度加开始大于源文本， 那就取到末尾
					rt_Xiao = rg_WenBenXingLei.rg_QuZiWenBen(yuanWen, kaiShi - 1, -1);
					return rt_Xiao;
					
				} else
				{
					// 开始取文本
					rt_Xiao = rg_WenBenXingLei.rg_QuZiWenBen(yuanWen, kaiShi - 1, gs);
					return rt_Xiao;
				}
			}
		} else
		{
			
			rt_Xiao = rg_WenBenXingLei.rg_QuZiWenBen(yuanWen, kaiShi - 1, -1);
			return rt_Xiao;
		}
		
	}

	/**
	 * 读配置项
	 */
	public String rg_method_DouRuPeiZhiXiang(String wenJianJiaMing,
			String wenJianMing, String jiDeMing, String xiangMing)
	{
		String rt_Xiao = "";
		// Returns empty text for any empty name, a missing file, a missing section or a missing
		// key, so an empty value cannot be told apart from absence.
		if (wenJianJiaMing.equals(""))
		{
			return rt_Xiao;
		}
		
		if (wenJianMing.equals(""))
		{
			return rt_Xiao;
		}
		
		if (jiDeMing.equals(""))
		{
			return rt_Xiao;
		}
		
		if (xiangMing.equals(""))
		{
			return rt_Xiao;
		}
		
		String duDaoWenBen = "";
		// 读取文本文档
		duDaoWenBen = rg_method_DouWenBenWenJian(wenJianJiaMing, wenJianMing);
		// 取小节明在第几位
		int jdmWei = -1;
		String jdmWenBen = "[" + jiDeMing + "]"; // 带括号
		
		jdmWei = rg_method_XunZhaoZiWenBen(duDaoWenBen, jdmWenBen, 1);
		if (jdmWei == -1)
		{
			// 没有说明没有小节
			return rt_Xiao;
		}
		
		// 文档文本总长度
		int wenBenChangDu = 0;
		wenBenChangDu = duDaoWenBen.length();
		// 准备遍历
		int tt;
		String CaoZuo_WenBen = "";
		
		String xiangQianZhui = "";
		xiangQianZhui = rg_const_HuanHangZiFu + xiangMing + "=";
		
		// Same scan as the writer: from just after the header's '[' to the next '[', matching only
		// a line-start key followed directly by '='.
		for (tt = 1; tt < (wenBenChangDu - jdmWei); tt++)
		{
			String dangQianZiFu = "";
			// 取当前字符
			dangQianZiFu = rg_method_QuWenBenZhongJian(duDaoWenBen, jdmWei + tt, 1);
			
			if (dangQianZiFu.equals("[") || dangQianZiFu.equals(""))
			{
				break;
			}
			
			// 取正常值与长度
			CaoZuo_WenBen = rg_method_QuWenBenZhongJian(duDaoWenBen, jdmWei + tt, xiangMing.length() + 2);
			
			if (CaoZuo_WenBen.equals(xiangQianZhui))
			{
				int huanHangWei = 0;
				huanHangWei = rg_method_XunZhaoZiWenBen(duDaoWenBen, rg_const_HuanHangZiFu, jdmWei + tt + 1);
				if (huanHangWei != -1)
				{
					// 如果存在换行符增取对应文本
					String xiangHang = "";
					xiangHang = rg_method_QuWenBenZhongJian(duDaoWenBen, jdmWei + tt, huanHangWei - (jdmWei + tt));
					// The line still begins with \n, and the split keeps everything after the
					// first '=', so values may contain '='; example: '\nk=a=b' gives 'a=b'. The
					// cut stops at \n only, so any character before it, such as \r, stays in the
					// value.
					String[] FenGeShuZu = xiangHang.split("=", 2);
					int SZU_DAXIAO = 0;
					SZU_DAXIAO = FenGeShuZu.length;
					if (SZU_DAXIAO == 2)
					{
						
						rt_Xiao = FenGeShuZu[1];
					}
					
				} else
				{
					// 取到结尾了那就有啥取啥
					String xiangHang = "";
					xiangHang = rg_method_QuWenBenZhongJian(duDaoWenBen, jdmWei + tt, -1);
					String[] FenGeShuZu = xiangHang.split("=", 2);
					int SZU_DAXIAO = 0;
					SZU_DAXIAO = FenGeShuZu.length;
					if (SZU_DAXIAO == 2)
					{
						
						rt_Xiao = FenGeShuZu[1];
					}
					
				}
				// Only the first matching line in the section is used.
				break;
			}
		}
		
		return rt_Xiao;
	}

	/**
	 * 读取文本文档
	 */
	public String rg_method_DouWenBenWenJian(String jiaMing, String wenJianMing)
	{
		String rt_WenBen = "";
		File wenJian = null;
		
		String jiaLuJing = "";
		// The path is the external storage root / folder / name + '.txt'; callers pass the name
		// without the extension.
		jiaLuJing = Environment.getExternalStorageDirectory().getPath() + "/";
		jiaLuJing = jiaLuJing + jiaMing + "/";
		
		// 置文件名称
		wenJianMing = wenJianMing + ".txt";
		
		// 传文件名

		String wenJianLuJing = "";
		wenJianLuJing = jiaLuJing + wenJianMing;
		wenJian = new File(wenJianLuJing);
		// 待打开的文件
		if (wenJian.exists() == false)
		{ // 文件不存在那么就失败吧
			// A missing file reads as empty text, which the config writer then handles as a new
			// file.
			return rt_WenBen;
		}
		
		byte[] wenJianShuJu = rg_WenJianDouXieCaoZuoLei.rg_DouRuWenJian(wenJianLuJing);
		
		// Reading decodes through rg_ZiJieShuZuDaoWenBen, while writing encodes with
		// String.getBytes() in the platform default charset; non-ASCII text round-trips only when
		// these two agree.
		rt_WenBen = rg_WenBenXingLei.rg_ZiJieShuZuDaoWenBen(wenJianShuJu);
		
		return rt_WenBen;
	}

	/**
	 * 写入文本文档
	 */
	public boolean rg_method_XieWenBenWenJian(String jiaMing, String wenJianMing,
			String wenBen)
	{
		boolean rt_ChengGong = false;
		File wenJianJia = null;
		
		String jiaLuJing = "";
		jiaLuJing = Environment.getExternalStorageDirectory().getPath() + "/";
		jiaLuJing = jiaLuJing + jiaMing + "/";
		wenJianMing = wenJianMing + ".txt";
		
		// 传文件名
		String wenJianLuJing = "";
		wenJianLuJing = jiaLuJing + wenJianMing;
		// 判断文件夹
		wenJianJia = new File(jiaLuJing);
		if (wenJianJia.exists() == false)
		{
			// 没有文件夹就创建，创建失败则不写入
			if (wenJianJia.mkdir() == false)
			{
				return rt_ChengGong;
			}
		}
		// 写文件
		rt_ChengGong = rg_WenJianDouXieCaoZuoLei.rg_XieChuWenJian(wenJianLuJing, wenBen.getBytes(), true);
		return rt_ChengGong;
	}

}
