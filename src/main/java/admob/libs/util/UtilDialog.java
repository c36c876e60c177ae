/*
 * Strips a dialog's title, gives it the library's null background drawable and stops back presses
 * from cancelling it.
 */
package admob.libs.util;

import admob.libs.R;

import android.app.Dialog;
import android.view.Window;

public class UtilDialog {

	public static void setBackGroundTras(Dialog mDialog) {
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawableResource(
				R.drawable.mylib_bg_null);
		mDialog.setCancelable(false);
	}
}
