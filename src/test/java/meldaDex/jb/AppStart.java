/*
 * Launches the app's launcher activity under Robolectric from a plain main method and prints what
 * it shows. main starts an HttpApiStandIn on a free port and routes the JVM's HTTP through it with
 * point(). It then runs this class's single JUnit method through JUnitCore, stops the server, and
 * exits with 0 only when that run succeeded. start resolves the launcher intent, builds that
 * activity through its whole start-up lifecycle, and grants the permission it asks for. It then
 * advances the main looper four seconds and prints the progress bar, the pager state and every
 * text view on the first page.
 */
package meldaDex.jb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import httpapi.HttpApiStandIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * The README's start command: launches the app in Robolectric from its MAIN/LAUNCHER intent, with
 * the login-API stand-in running, and prints what the window shows after the splash. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	public static void main(String[] args) {
		// Starts at failure, so an exception before the run completes, such as the server failing
		// to bind, still exits with 1.
		int code = 1;
		try {
			HttpApiStandIn api = new HttpApiStandIn(0);
			api.point();
			Result result = JUnitCore.runClasses(AppStart.class);
			api.stop();
			for (Failure failure : result.getFailures())
				System.out.println(failure.getTrace());
			code = result.wasSuccessful() ? 0 : 1;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The exit code carries the JUnit result to whatever shell ran the command.
		System.exit(code);
	}

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Reads the MAIN/LAUNCHER activity from the merged manifest; if the package declares none
		// this is null and the next lines fail with a NullPointerException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		System.out.println("launch intent: " + launch);
		// Loads the launcher class by name and narrows it to rg_startup_class, so a launcher of
		// any other type throws ClassCastException. setup() runs create, start, resume and visible
		// in order.
		rg_startup_class window = (rg_startup_class)Robolectric
				.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(rg_startup_class.class), launch)
				.setup().get();
		// The window asks for storage access, and the user grants it.
		PermissionsRequest request = shadowOf(window).getLastRequestedPermission();
		System.out.println("asked for " + String.join(", ", request.requestedPermissions) + " (code " + request.requestCode + "): granted");
		// The grant goes into the shadow first, so any later permission check inside the callback
		// sees it as held.
		shadowOf(app).grantPermissions(request.requestedPermissions);
		window.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] { PackageManager.PERMISSION_GRANTED });
		// Four seconds covers the splash: StartupTest shows it finishing three seconds after the
		// permission answer.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

		System.out.println("splash progress: " + window.rg_QiShi_DongHuaJinDu.GetProgressBar().getProgress());
		System.out.println("pages: " + window.rg_DengLiu_ShiTuRongQi.GetViewPager().getAdapter().getCount()
				+ ", current page: " + window.rg_DengLiu_ShiTuRongQi.GetViewPager().getCurrentItem());
		System.out.println("login page:");
		print(window.rg_DengLiu_ShiTuRongQi.GetViewPager().getChildAt(0));
		window.finish();
	}

	/**
	 * Walks the view tree depth first and prints each text view's text. An empty text falls back
	 * to its hint, marked "(hint) ", or to nothing. Other leaf views, such as images, print
	 * nothing.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			TextView text = (TextView)view;
			CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint() != null ? "(hint) " + text.getHint() : "";
			// CompoundButton extends TextView, so this test has to sit inside the TextView branch;
			// it replaces the label with the checked state.
			if (view instanceof CompoundButton)
				shown = ((CompoundButton)view).isChecked() ? "checked" : "unchecked";
			System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
				print(((ViewGroup)view).getChildAt(i));
		}
	}
}
