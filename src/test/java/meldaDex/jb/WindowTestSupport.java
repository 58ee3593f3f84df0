/*
 * Base for the startup-window tests. Before each test it starts a fresh HttpApiStandIn on a free
 * port, points the JVM's HTTP proxy at it and resets the session globals. After each test it
 * destroys any open window, then stops the server. idle advances the paused main looper by a fixed
 * time, and await polls with real sleeps for work done on other threads. awaitToast and actions
 * read back what the window showed and what it sent.
 */
package meldaDex.jb;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import httpapi.HttpApiStandIn;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Opens rg_startup_class as Android does, with the login-API stand-in behind the code's API host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WindowTestSupport {
	HttpApiStandIn api;
	/**
	 * Null whenever no window is open, which closeWindow relies on.
	 */
	ActivityController<rg_startup_class> controller;
	rg_startup_class window;

	@Before
	public void startApiLoggedOut() throws IOException {
		api = new HttpApiStandIn(0);
		api.point();
		rg_class_DiaoYong_TeDingFangFa.rg_global_ShiFouDengLiu = false;
		rg_class_DiaoYong_TeDingFangFa.rg_global_DengLiuYiChang = false;
		rg_class_DiaoYong_TeDingFangFa.rg_global_RuanJianZhangHao = "";
		rg_class_DiaoYong_TeDingFangFa.rg_global_JiQiBianMa = "";
		// Non-empty, because an empty app code makes login return the incomplete-information hint.
		rg_class_DiaoYong_TeDingFangFa.rg_global_RuanJianBianHao = "YOUR_APP_CODE";
	}

	@After
	public void closeWindowAndApi() {
		// The window goes first, so requests sent while it is destroyed still reach the running
		// server.
		closeWindow();
		api.stop();
	}

	void closeWindow() {
		// Setting controller to null makes a second call a no-op. window is left pointing at the
		// destroyed activity, and tests still read its fields.
		if (controller != null)
			controller.pause().stop().destroy();
		controller = null;
	}

	/** Launches the window with storage access granted and runs the splash to its end. */
	rg_startup_class open() {
		// Granting before the build means no permission request is made and the splash starts
		// straight away.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		controller = Robolectric.buildActivity(rg_startup_class.class).setup();
		window = controller.get();
		idle(3000);
		return window;
	}

	rg_ShiTuRongQi_DengLiuRuanJian login() {
		return window.rg_ShiTu_DengLiuRuanJian;
	}

	int page() {
		return window.rg_DengLiu_ShiTuRongQi.GetViewPager().getCurrentItem();
	}

	static void idle(long millis) {
		// Moves the looper clock forward by millis and runs every task that falls due within that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the UI thread until the condition holds, for 10 s at most. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// 500 rounds of 20 ms give ten seconds at most. On timeout it returns without failing and
		// leaves the check to the caller's assertion. The final idle runs tasks posted just as the
		// condition became true.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the next hint that a worker thread shows. */
	static String awaitToast(int before) throws InterruptedException {
		await(() -> ShadowToast.shownToastCount() > before);
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * The action parameter of each recorded request, in the order they arrived.
	 */
	List<String> actions() {
		List<String> actions = new ArrayList<String>();
		for (Map<String, String> request : api.requests())
			actions.add(request.get("action"));
		return actions;
	}
}
