/*
 * Robolectric tests of MainBaseLiveWallpaperService covering its design camera and scale factors,
 * engine start and stop on visibility, and touch mapping to camera units. They also cover deferred
 * entity removal and reset, z-index sorting and texture loading. Each test gets a freshly created
 * service and wallpaper engine, and update advances the main looper so that queued update-thread
 * work runs.
 */
package com.base.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainBaseLiveWallpaperServiceTest {
	MainBaseLiveWallpaperService service;
	WallpaperService.Engine wallpaper;
	DisplayMetrics screen;

	@Before
	public void start() {
		service = Robolectric.buildService(MainBaseLiveWallpaperService.class).create().get();
		wallpaper = service.onCreateEngine();
		screen = service.getResources().getDisplayMetrics();
	}

	void update() {
		// Advancing the main looper by 20 ms is what lets the deferred removals and resets below
		// take effect.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	@Test
	public void startSetsCameraRealSizeAndScalesAndScene() {
		assertEquals(720, service.mCamera.getWidth(), 0);
		assertEquals(1280, service.mCamera.getHeight(), 0);
		assertEquals(screen.widthPixels, MyBaseConfig.CAMERA_WIDTH_REAL, 0);
		// The scale maps screen pixels to camera units; a 480-pixel-wide screen gives 720 / 480 =
		// 1.5.
		assertEquals(720f / screen.widthPixels, MyBaseConfig.SCALEW, 1e-6);
		assertEquals(1280f / screen.heightPixels, MyBaseConfig.SCALEH, 1e-6);
		// The scene reports a touch at 1,1 as handled.
		assertTrue(service.mScene.onSceneTouchEvent(new TouchEvent(MotionEvent.ACTION_DOWN, 1, 1)));
	}

	@Test
	public void hidingStopsAndShowingStartsTheEngineOnce() {
		// Repeated calls with the same visibility leave the engine as the first call set it.
		wallpaper.onVisibilityChanged(true);
		wallpaper.onVisibilityChanged(true);
		assertTrue(service.getEngine().isRunning());
		wallpaper.onVisibilityChanged(false);
		wallpaper.onVisibilityChanged(false);
		assertFalse(service.getEngine().isRunning());
	}

	@Test
	public void aTouchReachesTheSceneInCameraUnitsAndStaysBoundToItsArea() {
		final ArrayList<float[]> touches = new ArrayList<>();
		Rectangle area = new Rectangle(100, 200, 100, 100, null) {
			@Override
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				touches.add(new float[] { e.getAction(), x, y });
				return true;
			}
		};
		service.mScene.attachChild(area);
		service.mScene.registerTouchArea(area);
		// The point 150,250 in camera units is converted to screen pixels, so the area at 100,200
		// should see local coordinates 50,50.
		wallpaper.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150 * screen.widthPixels / 720f,
				250 * screen.heightPixels / 1280f, 0));
		// A move to 0,0, outside the area, still reaches it because it is bound by the earlier
		// down; its local x is 0 - 100 = -100.
		wallpaper.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
		assertEquals(2, touches.size());
		assertEquals(50, touches.get(0)[1], 0.01);
		assertEquals(50, touches.get(0)[2], 0.01);
		assertEquals(-100, touches.get(1)[1], 0.01);
	}

	@Test
	public void removalsAndResetsWaitForAnUpdate() {
		wallpaper.onVisibilityChanged(true);
		Sprite removed = sprite(service.mScene), closed = sprite(service.mScene), reset = sprite(service.mScene);
		final int[] closes = { 0 };
		reset.setRotation(30);
		reset.setAlpha(0.5f);
		reset.setScale(2);
		Entity parent = new Entity();
		sprite(parent);
		sprite(parent);
		service.removeEntity(removed);
		service.removeEntity(closed, () -> closes[0]++);
		service.clearEntity(reset, () -> closes[0]++);
		service.clearEntity(null, () -> closes[0]++);
		service.deleteAllChild(parent);
		// Before update nothing has changed: removed is still attached, parent keeps its two
		// children and no callback has run.
		assertSame(service.mScene, removed.getParent());
		assertEquals(2, parent.getChildCount());
		assertEquals(0, closes[0]);
		update();
		assertNull(removed.getParent());
		assertTrue(removed.isDisposed());
		assertEquals(0, removed.getEntityModifierCount());
		assertNull(closed.getParent());
		// Three callbacks were given but only two run, because clearEntity with a null entity
		// skips its callback.
		assertEquals(2, closes[0]);
		assertSame(service.mScene, reset.getParent());
		// clearEntity keeps reset attached but returns rotation to 0, alpha to 1 and scale to 1,
		// and clears its modifiers.
		assertEquals(0, reset.getRotation(), 0);
		assertEquals(1, reset.getAlpha(), 0);
		assertEquals(1, reset.getScaleX(), 0);
		assertEquals(0, reset.getEntityModifierCount());
		assertEquals(0, parent.getChildCount());
	}

	static Sprite sprite(Entity parent) {
		Sprite sprite = new Sprite(0, 0, 10, 10, null, null);
		// Each sprite carries an alpha modifier so the tests can see modifiers being cleared.
		sprite.registerEntityModifier(new AlphaModifier(1, 0, 1));
		parent.attachChild(sprite);
		return sprite;
	}

	@Test
	public void sortchildrenOrdersByZIndexAndIgnoresAMissingScene() {
		// top gets z-index 2 and is attached first, so sorting must move bottom to index 0.
		Entity top = new Entity(), bottom = new Entity();
		top.setZIndex(2);
		service.mScene.attachChild(top);
		service.mScene.attachChild(bottom);
		service.sortchildren();
		assertSame(bottom, service.mScene.getChildByIndex(0));
		service.mScene = null;
		service.sortchildren();
	}

	@Test
	public void texturesLoadAtTheImageSizeOrGiveNull() {
		ArrayList<BitmapTextureAtlas> atlases = new ArrayList<>();
		String file = "src/main/assets/bottom/btn_save.png";
		// A file path loads at the image's own size; a missing file, or a texture size other than
		// the image size, gives null.
		assertSize(150, 150, service.loadTextureRegion(file, 150, 150, atlases));
		assertNull(service.loadTextureRegion(file + "x", 150, 150, atlases));
		assertNull(service.loadTextureRegion(file, 149, 150, atlases));
		// The list holds two atlases after these three calls.
		assertEquals(2, atlases.size());
		assertSize(150, 150, service.loadTextureRegion("bottom/", "btn_save.png", 150, 150, atlases));
		assertTrue(atlases.get(2).isLoadedToHardware());
		assertNull(service.loadTextureRegion("bottom/", "btn_save.png", 150, 149, atlases));
		assertSize(80, 80, new BaseObject(service).loadTextureRegion("top/", "btn_back.png", 80, 80, atlases));
		assertNull(new BaseObject(service).loadTextureRegion("top/", "none.png", 80, 80, atlases));
		assertEquals(4, atlases.size());
		ArrayList<BuildableBitmapTextureAtlas> built = new ArrayList<>();
		// A 150 by 150 image cut into 3 columns and 2 rows gives 50 by 75 tiles; a 141-wide
		// texture doesn't match the image and gives null.
		assertSize(50, 75, service.loadTiledTextureRegion("bottom/", "btn_save.png", 150, 150, 3, 2, built));
		assertNull(service.loadTiledTextureRegion("bottom/", "btn_save.png", 141, 150, 3, 2, built));
		assertEquals(1, built.size());
	}

	static void assertSize(float width, float height, ITextureRegion region) {
		assertEquals(width, region.getWidth(), 0);
		assertEquals(height, region.getHeight(), 0);
	}
}
