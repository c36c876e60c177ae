package admob.libs.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class UtilLib {
	/** Opens the developer's list of apps on the Play Store. */
	public static void nextMyListAppOnGooglePlay(Activity mActivity, String developer) {
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Uri.encode(developer))));
	}
}
