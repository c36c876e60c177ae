/*
 * Static helpers for activities: make the window full-screen without a title, start another
 * activity and optionally close the current one, and read the default display's size in pixels.
 */
package admob.libs.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

public class UtilActivity {

	/**
	 * Call before setContentView, because window features cannot be requested once content has
	 * been added.
	 */
	public static void requestWindowFeature(Activity ac) {
		ac.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ac.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void nextActivity(Activity mActivity, boolean isClose,
			Class<?> cl) {
		try {

			Intent mIntent = new Intent(mActivity, cl);
			mActivity.startActivity(mIntent);
			// finish only runs after startActivity returns, so the new screen is launched before
			// this one closes.
			if (isClose == true) {
				mActivity.finish();
			}
		} catch (Exception e) {
			// Any failure, such as an activity missing from the manifest, is only logged with an
			// empty tag, and the caller gets no signal.
			android.util.Log.e("", "nextActivity e = " + e.toString());
		}
	}

	public static int getHeightScreen(Activity mActivity) {
		WindowManager wm = (WindowManager) mActivity
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		return outMetrics.heightPixels;
	}

	public static int getWidthScreen(Activity mActivity) {
		WindowManager wm = (WindowManager) mActivity
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}
}
