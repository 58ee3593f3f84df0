/*
 * Shows a toast with a custom dark view holding an optional icon and white text, built on the main
 * thread from the application context.
 */
package volcano.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import volcano.android.base.rg_YingYongChengXu;

public class rg_GaoJiDiShiKuangLei {
	/**
	 * Shows the text in a toast, with the icon before it when there is one. true shows it
	 * longer. It may be called from any thread.
	 */
	public static void rg_ZhengChangDiShiKuang(final String text, final boolean longer, final Drawable icon) {
		rg_YingYongChengXu.sRunOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Using the application context lets the toast outlive the window that
						// asked for it.
						Context context = rg_YingYongChengXu.sGetAppContext();
						// makeText supplies the duration; the toast's own view is replaced below
						// by the custom layout.
						Toast toast = Toast.makeText(context, text, longer ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
						// A LinearLayout is horizontal by default, so the icon sits to the left of
						// the text.
						LinearLayout layout = new LinearLayout(context);
						layout.setBackgroundColor(Color.DKGRAY);
						if (icon != null) {
							ImageView image = new ImageView(context);
							image.setImageDrawable(icon);
							layout.addView(image);
						}
						TextView textView = new TextView(context);
						textView.setText(text);
						textView.setTextColor(Color.WHITE);
						layout.addView(textView);
						toast.setView(layout);
						toast.show();
					}
				});
	}
}
