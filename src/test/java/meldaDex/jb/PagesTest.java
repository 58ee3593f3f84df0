/*
 * Tests the startup window's pager: page 0 is login, 1 the agreement and 2 registration, with back
 * returning to page 0. It also covers registration input checks, handing a new account to the
 * login page, and opening rg_class_GongNengChuangKou. page() reads the pager's current item.
 * register() drives one registration tap and returns the hint it produces.
 */
package meldaDex.jb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import volcano.android.base.AndComActivity;
import volcano.android.base.rg_edit_box;

public class PagesTest extends WindowTestSupport {
	@Test
	public void agreementLinkShowsAgreementPage() {
		open();
		login().rg_XieYi_text_box.GetView().performClick();
		assertEquals(1, page());
		// Takes pager child 1 as the agreement page and expects the agreement string resource in
		// that page's second child.
		ViewGroup agreement = (ViewGroup)window.rg_DengLiu_ShiTuRongQi.GetViewPager().getChildAt(1);
		assertEquals(window.getString(R.string.fuwutiaokuan_neirong), ((TextView)agreement.getChildAt(1)).getText().toString());
		window.onBackPressed();
		assertEquals(0, page());
	}

	/**
	 * Fills the four boxes in the order account, password, confirmation, card key, so fields needs
	 * at least four entries. It then waits for rg_XianCheng_ZhuCePanDuan to read false before
	 * tapping.
	 */
	private String register(String... fields) throws InterruptedException {
		rg_ShiTuRongQi_ZhuCeZhangHao register = window.rg_ShiTu_ZhuCeZhangHao;
		rg_edit_box[] boxes = { register.rg_edit_box_ZhangHao, register.rg_edit_box_MiMa, register.rg_edit_box_QueRenMiMa, register.rg_edit_box_KaMiMi };
		for (int i = 0; i < boxes.length; i++)
			boxes[i].rg_NeiRong7(fields[i]);
		await(() -> !register.rg_XianCheng_ZhuCePanDuan);
		int shown = ShadowToast.shownToastCount();
		register.rg_text_box_ZhuCe.GetView().performClick();
		return awaitToast(shown);
	}

	@Test
	public void registrationMakesOneCheckedAttemptPerTap() throws Exception {
		open();
		login().rg_text_box_YongHuZhuCe.GetView().performClick();
		assertEquals(2, page());
		// The checks run in order and name the first empty field; e.g. ("u", "", "p", "k") names
		// the password even though the card key is set.
		assertEquals("请输入欲被注册的账号", register("", "p", "p", "k"));
		assertEquals("请输入欲被注册的密码", register("u", "", "p", "k"));
		assertEquals("请输入欲被确认的密码", register("u", "p", "", "k"));
		assertEquals("请输入购买所得的密匙", register("u", "p", "p", ""));
		assertEquals("注册密码与确认密码不匹配请重新输入", register("u", "p", "q", "k"));
		// Only this call passes every local check, so it is the one request sent; the server's
		// 2|cardpwd_error becomes this hint.
		assertEquals("卡号密匙不存在", register("u", "p", "p", "k"));
		assertEquals(Arrays.asList("UserRegin"), actions());
		Map<String, String> request = api.requests().get(0);
		assertEquals("k", request.get("CardPwd"));
		assertEquals(32, request.get("Sign").length());
		// Registering must not copy anything into the login page's account box.
		assertEquals("the login page is left alone", "", login().rg_edit_box_ZhangHao.GetTextView().getText().toString());
		window.onBackPressed();
		assertEquals(0, page());
	}

	@Test
	public void registeredAccountShowsInLoginPage() {
		open();
		window.rg_method_QieHuanYeMian(2);
		// From page 2 this is expected to switch to page 0, fill both login boxes and store the
		// account in the login config file.
		window.rg_method_XianShiZhangMi("new1", "pw1");
		assertEquals(0, page());
		assertEquals("new1", login().rg_edit_box_ZhangHao.GetTextView().getText().toString());
		assertEquals("pw1", login().rg_edit_box_MiMa.GetTextView().getText().toString());
		// Arguments are folder, file name, section and key, the same file the login page saves to.
		assertEquals("new1", new rg_class_DiaoYong_TeDingFangFa().rg_method_DouRuPeiZhiXiang("Sw文件夹", "登陆专用", "登陆配置", "软件账号"));
	}

	@Test
	public void functionWindowOpensWithItsLayout() {
		open();
		// In Robolectric this only records the intent, so the test builds the new activity from
		// it.
		AndComActivity.sStartNewActivity(window, rg_class_GongNengChuangKou.class, null, 0, 0);
		Intent intent = shadowOf(window).getNextStartedActivity();
		rg_class_GongNengChuangKou opened = Robolectric.buildActivity(rg_class_GongNengChuangKou.class, intent).setup().get();
		assertNotNull(opened.findViewById(R.id.rg_class_gongnengchuangkou));
		// The activity's container view must be the inflated layout root itself, not a wrapper
		// around it.
		assertEquals(opened.findViewById(R.id.rg_class_gongnengchuangkou), opened.GetAndroidActivityContainer().GetView());
	}
}
