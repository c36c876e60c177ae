/*
 * Robolectric tests that drive MainGame the way a user would, by touching its drawing surface, and
 * then check its scene tree, bitmaps, started intents, toasts and saved files. start() builds a
 * fresh activity before each test and takes the content view's first child as the surface that
 * touch() and tap() send events to. Touch points are written in a 720 by 1280 space and scaled to
 * the surface's real size. After each event the main looper is idled, so work the activity posts
 * runs before the asserts. Work the game leaves for a later engine update needs update(), which
 * moves the looper clock forward.
 */
package com.camera.photo.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainGameTest {
	/**
	 * Centres of the bottom buttons in the 720 by 1280 touch space: button i spans x from 120(i -
	 * 1) to 120i, so FRAME = 60 hits the first and MORE = 660 the sixth, matching child indices 1
	 * to 6 in the first test.
	 */
	static final float BUTTONS_Y = 1200, FRAME = 60, OVERLAY = 180, GALLERY = 300, SAVE = 420, SHARE = 540, MORE = 660;
	ActivityController<MainGame> controller;
	MainGame game;
	View surface;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume and makes it visible before
		// any test touches it.
		controller = Robolectric.buildActivity(MainGame.class).setup();
		game = controller.get();
		// The content view's first child is the surface every touch is sent to.
		surface = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
	}

	void touch(int action, float x, float y) {
		// Engine.onTouch multiplies back by camera size over surface size, so with a 720 by 1280
		// camera the scene gets x and y unchanged; for example, on a 360-wide surface x = 660 is
		// sent as 330 and mapped back to 660.
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * surface.getWidth() / 720, y * surface.getHeight() / 1280, 0));
		// Idling without moving the clock runs whatever the event posted, so its effects are in
		// place when the next line asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void update() {
		// Moves the looper clock 20 ms ahead, so delayed work, such as an update re-posted every
		// 16 ms, runs at least once.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
	}

	static int pixel(Bitmap bitmap, float x, float y) {
		// Both coordinates are divided by 720, the height included, so points are given in a
		// square 720 by 720 space: on a 1440 by 1440 bitmap, (5, 5) reads pixel (10, 10), and
		// (360, 360) is the centre of a bitmap of any size.
		return bitmap.getPixel((int) (x * bitmap.getWidth() / 720), (int) (y * bitmap.getHeight() / 720));
	}

	@Test
	public void startsWithTopBarCollageAreaAndSixButtons() {
		assertEquals(5, game.mainScene.getChildCount());
		assertEquals(3, game.mRectangleTop.getChildCount());
		assertEquals(250, game.mRectangleClip.getY(), 0);
		assertEquals(0, game.mRectangleOver.getColor().getAlpha(), 0);
		// (5, 5) lies near the frame bitmap's corner, where the first frame's colour shows.
		assertEquals(0xFFC9A227, pixel(game.mFrameBitmap, 5, 5));
		// Seven children: index 0 is the highlight that the overlay test moves, and indices 1 to 6
		// are the buttons.
		assertEquals(7, game.mRectangleBottom.getChildCount());
		for (int i = 1; i <= 6; i++) {
			Entity button = game.mRectangleBottom.getChildByIndex(i);
			assertEquals(120 * (i - 1), button.getX(), 0.01);
			assertEquals(20, button.getY(), 0.01);
			assertEquals(120, button.getWidth(), 0.01);
		}
	}

	@Test
	public void backFinishesAndGiftAndMoreOpenTheStore() {
		// (660, 50) lies near the right end of the top bar; like the More button, it opens the
		// developer's store search.
		tap(660, 50);
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, shadowOf(game).getNextStartedActivity().getDataString());
		tap(MORE, BUTTONS_Y);
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, shadowOf(game).getNextStartedActivity().getDataString());
		assertFalse(game.isFinishing());
		// (40, 50), near the left end, is the tap that finishes the activity; the store taps above
		// did not finish it.
		tap(40, 50);
		assertTrue(game.isFinishing());
	}

	@Test
	public void frameShowsTheNextFrameAndWrapsRound() {
		Sprite first = game.mRectangleFrame.mSprite;
		tap(FRAME, BUTTONS_Y);
		assertEquals(0xFF00897B, pixel(game.mFrameBitmap, 5, 5));
		assertNotSame(first, game.mRectangleFrame.mSprite);
		// The old sprite is still attached right after the tap; it is detached only on the next
		// engine update, which update() lets run.
		update();
		assertNull(first.getParent());
		// A second tap brings back the first colour, so with these frames the cycle wraps after
		// two.
		tap(FRAME, BUTTONS_Y);
		assertEquals(0xFFC9A227, pixel(game.mFrameBitmap, 5, 5));
	}

	@Test
	public void overlayShowsWithHighlightAndHidesAgain() {
		// Child 0 of the bottom bar is the highlight: it moves under the overlay button (x = 120)
		// when the overlay shows, and to x = -1000, off screen, when it hides.
		Entity highlight = game.mRectangleBottom.getChildByIndex(0);
		tap(OVERLAY, BUTTONS_Y);
		assertTrue(game.mOverlay.isVisible());
		assertEquals(120, highlight.getX(), 0.01);
		tap(OVERLAY, BUTTONS_Y);
		assertFalse(game.mOverlay.isVisible());
		assertEquals(-1000, highlight.getX(), 0);
	}

	@Test
	public void galleryAndCameraGiveThePhotoAndACancelChangesNothing() throws Exception {
		tap(GALLERY, BUTTONS_Y);
		// Item 0 of the chooser dialog starts a gallery pick; item 1, further down, starts a
		// camera capture.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent pick = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		Uri uri = Uri.parse("content://media/external/images/1");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		solid(200, 100, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, png);
		// The content resolver shadow serves this PNG for the picked URI, so the activity decodes
		// a real 200 by 100 image.
		shadowOf(game.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		shadowOf(game).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
		Sprite photo = game.mPhoto;
		assertSame(game.mRectangleClip, photo.getParent());
		// The photo is scaled to cover 720 by 720: 200 by 100 times max(720 / 200, 720 / 100) =
		// 7.2 gives 1440 by 720, centred at x = (720 - 1440) / 2 = -360, y = 0.
		assertEquals(1440, photo.getWidth(), 0.01);
		assertEquals(-360, photo.getX(), 0.01);
		assertEquals(0, photo.getY(), 0.01);

		// A cancelled result with no data must leave the current photo in place.
		shadowOf(game).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertSame(photo, game.mPhoto);

		tap(GALLERY, BUTTONS_Y);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent capture = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// The capture result carries its bitmap in the data extra, as a camera capture without an
		// output URI does.
		shadowOf(game).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", solid(90, 120, Color.RED)));
		// 90 by 120 times max(8, 6) = 8 gives 720 by 960: the width fills and the height runs
		// over.
		assertEquals(720, game.mPhoto.getWidth(), 0.01);
		assertEquals(960, game.mPhoto.getHeight(), 0.01);
		// The old photo's texture is unloaded at once, while its sprite, as with frames, waits for
		// the next update to be detached.
		assertFalse(photo.getTextureRegion().getTexture().isLoadedToHardware());
		update();
		assertNull(photo.getParent());
	}

	static Bitmap solid(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	@Test
	public void saveWritesTheCollageAndShareOffersIt() {
		// setPhoto takes a bitmap directly, skipping the dialog and intents.
		game.setPhoto(solid(50, 50, Color.BLUE));
		tap(SAVE, BUTTONS_Y);
		File dir = game.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		File[] saved = dir.listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().startsWith(Config.NAME_PHOTO_SAVE));
		// The toast is the saved string resource formatted with the written file's path.
		assertEquals(game.getString(com.base.application.R.string.saved, saved[0].getPath()), ShadowToast.getTextOfLatestToast());
		Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(720, png.getWidth());
		// The centre shows the photo and the corner the frame colour, so the saved PNG is the
		// photo with the frame drawn over it.
		assertEquals(Color.BLUE, pixel(png, 360, 360));
		assertEquals(0xFFC9A227, pixel(png, 5, 5));

		tap(SHARE, BUTTONS_Y);
		// Sharing writes a second PNG next to the first rather than reusing it.
		assertEquals(2, dir.listFiles().length);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", share.getType());
		Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", stream.getScheme());
		// The file goes out as a content URI with a read grant, not as a file path, and its path
		// starts with /pictures/ and the save name.
		assertTrue(stream.getPath().startsWith("/pictures/" + Config.NAME_PHOTO_SAVE));
		assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
	}

	@Test
	public void aPressThatMovesOffAButtonDoesNotClickIt() {
		// Down on More, a move up to y = 900 well above the bar, then up back on More: the move
		// off the button cancels the press, so the up starts nothing.
		touch(MotionEvent.ACTION_DOWN, MORE, BUTTONS_Y);
		touch(MotionEvent.ACTION_MOVE, MORE, 900);
		touch(MotionEvent.ACTION_UP, MORE, BUTTONS_Y);
		assertNull(shadowOf(game).getNextStartedActivity());
	}
}
