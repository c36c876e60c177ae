/*
 * Robolectric tests of the helpers in admob.libs: AsyncTaskLoader with AsyncCallBack, UtilFormat,
 * UtilActivity, UtilDialog, MyLibUtil and UtilLib. Recorder logs each callback, and whether it ran
 * on the main thread, into calls. Its work blocks on the release latch, so each test decides when
 * background work may end.
 */
package admob.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import admob.libs.util.UtilActivity;
import admob.libs.util.UtilDialog;
import admob.libs.util.UtilFormat;
import admob.libs.util.UtilLib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibsTest {
	/**
	 * Synchronised because the loader's worker thread and the main thread both add to it.
	 */
	final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	final CountDownLatch release = new CountDownLatch(1);

	class Recorder extends AsyncCallBack {
		Recorder() {
			super(null);
		}

		@Override
		public void workToDo() {
			calls.add("work on main " + (Looper.myLooper() == Looper.getMainLooper()));
			try {
				release.await();
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onComplete() {
			calls.add("complete on main " + (Looper.myLooper() == Looper.getMainLooper()));
		}

		@Override
		public void onCancelled() {
			calls.add("cancelled");
		}
	}

	@Test
	public void loaderWorksOffTheMainThreadThenCompletesOnIt() throws Exception {
		release.countDown();
		// release is already open, so the work runs straight through; get waits for the background
		// part, and idling the main looper then runs the completions posted there, giving both
		// work entries before either completion.
		new AsyncTaskLoader().execute(new Recorder(), new Recorder()).get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[work on main false, work on main false, complete on main true, complete on main true]", calls.toString());
	}

	@Test
	public void aCancelledLoaderCallsOnCancelled() throws Exception {
		AsyncTaskLoader loader = new AsyncTaskLoader();
		loader.execute(new Recorder());
		AsyncTaskLoader queued = new AsyncTaskLoader();
		queued.execute(new Recorder());
		queued.cancel(false);
		// Waits until the first loader's work has started, so the cancel below hits it mid-work;
		// the latch is then opened so the work can finish.
		while (calls.isEmpty()) {
			Thread.sleep(5);
		}
		loader.cancel(false);
		release.countDown();
		// Idling the main looper repeatedly lets the finishing post run; the expected list has
		// only one work entry, so the queued loader's work never starts.
		while (loader.getStatus() != AsyncTaskLoader.Status.FINISHED) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("[work on main false, cancelled]", calls.toString());
	}

	@Test
	public void getTimeShowsMinutesBelowAnHourAndHoursFromOne() {
		// Below 3600 seconds only minutes and seconds show; 3600 adds an hours field, giving
		// 01:00:00.
		assertEquals("00:05", UtilFormat.getTime(5));
		assertEquals("59:59", UtilFormat.getTime(3599));
		assertEquals("01:00:00", UtilFormat.getTime(3600));
	}

	@Test
	public void utilActivityAndDialog() {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		UtilActivity.requestWindowFeature(activity);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, UtilActivity.getWidthScreen(activity));
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, UtilActivity.getHeightScreen(activity));
		// With false the source activity keeps running; with true it finishes.
		UtilActivity.nextActivity(activity, false, Activity.class);
		assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(activity.isFinishing());
		UtilActivity.nextActivity(activity, true, Activity.class);
		assertTrue(activity.isFinishing());

		Dialog dialog = new Dialog(activity);
		UtilDialog.setBackGroundTras(dialog);
		assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// The dialog background is the fully transparent colour 0, and the dialog can't be
		// cancelled.
		assertEquals(0, ((ColorDrawable) shadowOf(dialog.getWindow()).getBackgroundDrawable()).getColor());
		assertFalse(shadowOf(dialog).isCancelable());
	}

	@Test
	public void handlerDoWorkRunsOnTheMainThreadAndStoreListOpens() throws Exception {
		final Thread[] ran = { null };
		// The work is posted from a separate thread, which is joined before the main looper is
		// idled to run it.
		Thread background = new Thread(() -> MyLibUtil.handlerDoWork(() -> ran[0] = Thread.currentThread()));
		background.start();
		background.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(Looper.getMainLooper().getThread(), ran[0]);

		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		UtilLib.nextMyListAppOnGooglePlay(activity, "Some Developer");
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Uri.encode turns the space in the developer name into %20.
		assertEquals("market://search?q=pub:Some%20Developer", store.getDataString());
	}
}
