/*
 * Tests rg_startup_class's launch. The window asks for storage access with request code 10 and
 * holds the splash clock until an answer comes. About three seconds later it shows the three-page
 * pager with the screen kept on. Either answer leads to the same result, and a denial also shows
 * an alert. The back key moves to page 0 or, from page 0, to the home screen.
 */
package meldaDex.jb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class StartupTest extends WindowTestSupport {
	private static final String[] STORAGE = { Manifest.permission.WRITE_EXTERNAL_STORAGE };

	@Test
	public void splashEndsInThreePagePagerWhateverThePermissionAnswer() {
		// Each pass builds its own controller and closes it, so the second answer starts from a
		// fresh window. No grant is set in advance, so the window must ask.
		for (int answer : new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED }) {
			controller = Robolectric.buildActivity(rg_startup_class.class).setup();
			window = controller.get();
			PermissionsRequest request = shadowOf(window).getLastRequestedPermission();
			assertEquals(10, request.requestCode);
			// Three seconds with no answer must leave the progress bar at 0.
			idle(3000);
			assertEquals("the clock waits for the answer", 0, window.rg_QiShi_DongHuaJinDu.GetProgressBar().getProgress());

			window.onRequestPermissionsResult(10, STORAGE, new int[] { answer });
			if (answer == PackageManager.PERMISSION_DENIED)
				assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("设置外部存储读写权限失败 × "));
			else
				assertNull(ShadowDialog.getLatestDialog());
			// The answer is expected to set rg_ZhouJi to 10 whichever way it went.
			assertEquals(10, window.rg_QiShi_DongHuaShiZhong.rg_ZhouJi);
			idle(1000);
			float alpha = window.rg_ChuShi_XianXingBuJu.GetView().getAlpha();
			// One second in, the splash layout's alpha is expected to have dropped below 0.95.
			assertTrue("the splash pulses", alpha < 0.95f);
			idle(2000);

			assertEquals(250, window.rg_QiShi_DongHuaJinDu.GetProgressBar().getProgress());
			// Height 0 collapses the splash layout; -1 is MATCH_PARENT, so the pager fills the
			// window.
			assertEquals(0, window.rg_ChuShi_XianXingBuJu.GetView().getLayoutParams().height);
			assertEquals(-1, window.rg_DengLiu_ShiTuRongQi.GetView().getLayoutParams().height);
			assertEquals(3, window.rg_DengLiu_ShiTuRongQi.GetViewPager().getAdapter().getCount());
			assertEquals(0, page());
			assertNotEquals(0, window.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			closeWindow();
		}
	}

	@Test
	public void grantedStorageStartsTheSplashAtOnce() {
		open();
		// With access granted before launch, no request is made and the pager is ready after
		// open() alone.
		assertNull(shadowOf(window).getLastRequestedPermission());
		assertEquals(3, window.rg_DengLiu_ShiTuRongQi.GetViewPager().getAdapter().getCount());
	}

	@Test
	public void backKeyGoesHomeFromPageZeroAndToPageZeroElsewhere() {
		open();
		window.rg_method_QieHuanYeMian(2);
		window.onBackPressed();
		assertEquals(0, page());
		assertNull(shadowOf(window).getNextStartedActivity());

		// On page 0 back starts a HOME intent instead of finishing, so the window stays alive
		// behind the home screen.
		window.onBackPressed();
		Intent home = shadowOf(window).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(!window.isFinishing());
	}
}
