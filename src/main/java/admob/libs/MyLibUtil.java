package admob.libs;

import admob.libs.myinterface.IHandler;

import android.os.Handler;
import android.os.Looper;

public class MyLibUtil {
	/** Runs the work on the main thread. */
	public static void handlerDoWork(final IHandler mIHandler) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				mIHandler.doWork();
			}
		});
	}
}
