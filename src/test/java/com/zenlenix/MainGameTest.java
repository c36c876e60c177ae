/*
 * One Robolectric test that starts MainGame and follows its scene over time. The scene must be the
 * engine's, with a BaseScene and a centred dialog as its two children. Moving the main looper's
 * clock removes the dialog at about 5 s and the other child by about 10 s. Last, the test touches
 * the surface and reads the last log line written under an empty tag.
 */
package com.zenlenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.base.BaseScene;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainGameTest {

	@Test
	public void startsWithDialogAndLayerThatGoAwayInTimeAndLogsTouches() {
		MainGame game = Robolectric.buildActivity(MainGame.class).setup().get();
		Scene scene = game.mainScene;
		assertSame(scene, game.getEngine().getScene());
		assertEquals(0.5f, scene.getBackground().getColor().getGreen(), 0);
		assertEquals(2, scene.getChildCount());
		assertTrue(scene.getChildByIndex(0) instanceof BaseScene);
		Entity dialog = scene.getChildByIndex(1);
		assertEquals(359, dialog.getWidth(), 0);
		// A 359 by 411 dialog centred on 720 by 1280: x = (720 - 359) / 2 = 180.5 and y = (1280 -
		// 411) / 2 = 434.5.
		assertEquals((720 - 359) / 2f, dialog.getX(), 0);
		assertEquals((1280 - 411) / 2f, dialog.getY(), 0);

		// idleMainLooper moves the clock forward: at 4.9 s the dialog is still attached, and 200
		// ms later it is gone, so it is removed between 4.9 and 5.1 s.
		ShadowLooper.idleMainLooper(4900, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertSame(scene, dialog.getParent());
		ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertNull(dialog.getParent());
		assertEquals(1, scene.getChildCount());
		// Five seconds more, about 10.1 s in all, and the remaining child has gone too.
		ShadowLooper.idleMainLooper(5000, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals(0, scene.getChildCount());

		View surface = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// The surface must report the touch as handled, and the last line logged under an empty
		// tag must name the scene touch listener.
		assertTrue(surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
		assertEquals("mainScene.setOnSceneTouchListener = 0", ShadowLog.getLogsForTag("").get(ShadowLog.getLogsForTag("").size() - 1).msg);
	}
}
