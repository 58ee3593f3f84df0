/*
 * Tests the login page in the startup window's pager and the rg_class_DiaoYong_TeDingFangFa
 * helpers behind it. Most tests open the window through WindowTestSupport.open, tap views with
 * performClick, then advance the main looper. Hints raised by worker threads are awaited by
 * polling instead. The API server records every request it gets, so actions() shows which calls
 * went out and in what order. Session state lives in static globals of
 * rg_class_DiaoYong_TeDingFangFa that outlive a window. The base class therefore resets them
 * before each test, and logIn fills them where a test needs a session.
 */
package meldaDex.jb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import volcano.android.base.rg_edit_box;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginPageTest extends WindowTestSupport {
	/**
	 * Calls the helper methods directly, without going through any view.
	 */
	private final rg_class_DiaoYong_TeDingFangFa calls = new rg_class_DiaoYong_TeDingFangFa();

	/**
	 * Expects the toast's custom view to be a ViewGroup with the icon as child 0. Returns the
	 * resource id the drawable was created from, so it can be compared with R.drawable ids.
	 */
	private static int toastIcon() {
		ImageView icon = (ImageView)((ViewGroup)ShadowToast.getLatestToast().getView()).getChildAt(0);
		return shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Fills the three session globals with non-empty values, so status-check and exit code paths
	 * have something to send.
	 */
	private static void logIn() {
		rg_class_DiaoYong_TeDingFangFa.rg_global_RuanJianZhangHao = "user1";
		rg_class_DiaoYong_TeDingFangFa.rg_global_JiQiBianMa = "machine1";
		rg_class_DiaoYong_TeDingFangFa.rg_global_DongTaiSuiJi = 12345L;
	}

	@Test
	public void hintsShowOnTaps() {
		open();
		assertEquals("版本:Vs1.0", login().rg_text_box_RuanJianBanBen.GetTextView().getText().toString());
		login().rg_text_box_RuanJianBanBen.GetView().performClick();
		// idle(0) runs only the tasks already due, which is enough for a toast posted straight
		// from the click handler.
		idle(0);
		assertEquals("『版本信息』SwVs@1.0", ShadowToast.getTextOfLatestToast());
		login().rg_text_box_ShiYongBangZhu.GetView().performClick();
		idle(0);
		assertEquals("『使用帮助』Sw未提供", ShadowToast.getTextOfLatestToast());

		login().rg_XieYi_radio_box.GetView().performClick();
		idle(0);
		assertEquals("您已同意了《服务协议》", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.tongyi, toastIcon());
		assertTrue(((RadioButton)login().rg_XieYi_radio_box.GetView()).isChecked());
		// A plain RadioButton click never unchecks it, so this second tap expects the page's own
		// handler to turn it off and show the refusal hint.
		login().rg_XieYi_radio_box.GetView().performClick();
		idle(0);
		assertEquals("您已拒绝了《服务协议》", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.butongyi, toastIcon());
		assertFalse(((RadioButton)login().rg_XieYi_radio_box.GetView()).isChecked());
	}

	@Test
	public void loginTapVibratesAndMakesOneAttempt() throws Exception {
		open();
		Vibrator vibrator = (Vibrator)RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		login().rg_DengLiu_TuPianKuang.GetView().performClick();
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
		// The hint comes from another thread, so awaitToast(0) polls for the first toast rather
		// than idling a fixed time.
		assertEquals("您必须同意《服务协议》", awaitToast(0));

		login().rg_XieYi_radio_box.GetView().performClick();
		login().rg_edit_box_ZhangHao.rg_NeiRong7("user1");
		login().rg_edit_box_MiMa.rg_NeiRong7("pass1");
		// Waits until rg_XianCheng_DengLiuPanDuan reads false, so the tap below is not made while
		// it is set.
		await(() -> !login().rg_XianCheng_DengLiuPanDuan);
		// awaitToast waits for the count to pass this value, so an earlier toast is not mistaken
		// for the reply.
		int shown = ShadowToast.shownToastCount();
		login().rg_DengLiu_TuPianKuang.GetView().performClick();
		// The server answers every complete UserLogin with 2|username_error, which the page is
		// expected to show as this hint.
		assertEquals("账号或密码错误", awaitToast(shown));
		login().rg_DengLiu_TuPianKuang.GetView().performClick();
		// Half a second of real time lets a second request reach the server if one were sent; the
		// list must still hold one entry.
		Thread.sleep(500);
		assertEquals("a tap within 3 s starts nothing", Arrays.asList("UserLogin"), actions());
		Map<String, String> request = api.requests().get(0);
		assertEquals("user1", request.get("UserName"));
		// Only the length of Sign is checked, since its value depends on the inputs and the key.
		assertEquals(32, request.get("Sign").length());
		assertFalse(login().rg_PanDuan_DengLiuChengGong);
	}

	@Test
	public void loginReplyGivesEachHint() throws Exception {
		open();
		assertEquals("请输入欲登陆的账号", calls.rg_method_DengLiuYongHu(window, "", "p"));
		assertEquals("请输入欲登陆的密码", calls.rg_method_DengLiuYongHu(window, "u", ""));
		assertEquals("账号或密码错误", calls.rg_method_DengLiuYongHu(window, "u", "p"));
		// An empty app code is expected to give its own hint even though user and password are
		// filled.
		rg_class_DiaoYong_TeDingFangFa.rg_global_RuanJianBianHao = "";
		assertEquals("信息填写不完整", calls.rg_method_DengLiuYongHu(window, "u", "p"));
		int closed;
		// Opens and closes a socket to get a port that was free a moment ago. Pointing the proxy
		// at that port makes the next connect fail.
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		System.setProperty("http.proxyPort", String.valueOf(closed));
		try {
			assertEquals("网络异常无法连接至服务器", calls.rg_method_DengLiuYongHu(window, "u", "p"));
		} finally {
			// Restores the proxy port in finally, so a failed assertion still leaves later code
			// and teardown pointed at the server.
			api.point();
		}
		assertEquals("no session is kept", "", rg_class_DiaoYong_TeDingFangFa.rg_global_RuanJianZhangHao);
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void configItemsAreWrittenAndReadBySection() throws Exception {
		// The first two helper arguments name a folder and a file under external storage, stored
		// as folder/file.txt. Deleting it first makes the first write start from no file.
		File file = new File(Environment.getExternalStorageDirectory(), "T/cfg.txt");
		file.delete();
		calls.rg_method_XieChuPeiZhiXiang("T", "cfg", "A", "k", "1");
		// Expected layout: a [section] line followed by key=value lines, joined by newlines and
		// with no trailing newline.
		assertEquals("a new file", "[A]\nk=1", read(file));
		calls.rg_method_XieChuPeiZhiXiang("T", "cfg", "A", "k", "22");
		assertEquals("a key that exists", "[A]\nk=22", read(file));
		calls.rg_method_XieChuPeiZhiXiang("T", "cfg", "B", "x", "9");
		calls.rg_method_XieChuPeiZhiXiang("T", "cfg", "A", "m", "3");
		// A new key in an existing section goes after that section's last line, ahead of the next
		// header.
		assertEquals("a key added before the next section", "[A]\nk=22\nm=3\n[B]\nx=9", read(file));
		assertEquals("22", calls.rg_method_DouRuPeiZhiXiang("T", "cfg", "A", "k"));
		assertEquals("3", calls.rg_method_DouRuPeiZhiXiang("T", "cfg", "A", "m"));
		assertEquals("9", calls.rg_method_DouRuPeiZhiXiang("T", "cfg", "B", "x"));
		// A key that is absent from its section reads back as an empty string, not null.
		assertEquals("", calls.rg_method_DouRuPeiZhiXiang("T", "cfg", "A", "x"));
		calls.rg_method_XieChuPeiZhiXiang("T", "cfg", "A", "k", "a=b");
		calls.rg_method_XieChuPeiZhiXiang("T", "cfg", "B", "x", "c=");
		// Both values come back whole, so the reader must split each line at its first '='.
		assertEquals("a value that holds =", "a=b", calls.rg_method_DouRuPeiZhiXiang("T", "cfg", "A", "k"));
		assertEquals("c=", calls.rg_method_DouRuPeiZhiXiang("T", "cfg", "B", "x"));
	}

	@Test
	public void successFlagOpensFunctionWindowOnce() {
		open();
		login().rg_PanDuan_DengLiuChengGong = true;
		// One second of looper time is expected to let a timer notice the flag and start
		// rg_class_GongNengChuangKou. The further two seconds check that it is not started again.
		idle(1000);
		Intent next = shadowOf(window).getNextStartedActivity();
		assertEquals(rg_class_GongNengChuangKou.class.getName(), next.getComponent().getClassName());
		idle(2000);
		assertNull(shadowOf(window).getNextStartedActivity());
	}

	@Test
	public void savedAccountShowsInNextLoginPage() throws Exception {
		open();
		login().rg_edit_box_ZhangHao.rg_NeiRong7("user1");
		login().rg_edit_box_MiMa.rg_NeiRong7("pass1");
		window.rg_method_BaoCunZhangMi();
		File saved = new File(Environment.getExternalStorageDirectory(), "Sw文件夹/登陆专用.txt");
		// The saved file is a section file in the same layout as the config helpers use. Reopening
		// the window is expected to fill both boxes from it.
		assertEquals("[登陆配置]\n软件账号=user1\n软件密码=pass1", read(saved));
		closeWindow();

		open();
		assertEquals("user1", login().rg_edit_box_ZhangHao.GetTextView().getText().toString());
		assertEquals("pass1", login().rg_edit_box_MiMa.GetTextView().getText().toString());
	}

	@Test
	public void refusedStatusCheckLogsOut() throws Exception {
		open();
		logIn();
		rg_class_DiaoYong_TeDingFangFa.rg_global_ShiFouDengLiu = true;
		// The server refuses CheckStatus with 2|user_error. The test expects that refusal to send
		// ExitStatus, clear the logged-in flag and set rg_global_DengLiuYiChang.
		login().rg_XianCheng_DengLiuJianCe.rg_QiDong9(1, 1000, null, null);
		await(() -> actions().contains("ExitStatus"));
		assertEquals(Arrays.asList("CheckStatus", "ExitStatus"), actions());
		assertFalse(rg_class_DiaoYong_TeDingFangFa.rg_global_ShiFouDengLiu);
		assertTrue(rg_class_DiaoYong_TeDingFangFa.rg_global_DengLiuYiChang);
	}

	@Test
	public void destroyStopsTheRunningTimersAndExits() throws Exception {
		open();
		login().rg_XianCheng_DengLiuJianCe.rg_QiDong9(100, 100, null, null);
		rg_ShiTuRongQi_ZhuCeZhangHao register = window.rg_ShiTu_ZhuCeZhangHao;
		// Fills every registration box, so the registration timer would have complete input if it
		// fired.
		for (rg_edit_box box : new rg_edit_box[] { register.rg_edit_box_ZhangHao, register.rg_edit_box_MiMa, register.rg_edit_box_QueRenMiMa, register.rg_edit_box_KaMiMi })
			box.rg_NeiRong7("x");
		register.rg_XianCheng_ZhuCeZhangHao.rg_QiDong9(300, 300, null, null);
		logIn();
		closeWindow();
		// With a session set, destroying the window is expected to send ExitStatus only; neither
		// timer gets a request out first.
		assertEquals(Arrays.asList("ExitStatus"), actions());

		// Sets the flags the timers react to after destruction; 700 ms of real time plus two
		// seconds of looper time must bring no request and no new window.
		rg_class_DiaoYong_TeDingFangFa.rg_global_ShiFouDengLiu = true;
		login().rg_PanDuan_DengLiuChengGong = true;
		Thread.sleep(700);
		idle(2000);
		assertEquals(Arrays.asList("ExitStatus"), actions());
		assertNull(shadowOf(window).getNextStartedActivity());
	}
}
