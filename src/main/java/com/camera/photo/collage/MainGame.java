/*
 * Builds a square photo collage on an AndEngine scene and saves or shares it as a PNG.
 * createResources reads the sorted frame list and the overlay image. createScene stacks the photo,
 * frame and overlay layers on one square between the bars, and onActivityResult feeds a picked or
 * captured image to setPhoto. The source bitmap of each layer is kept beside its sprite so that
 * capture can redraw the visible layers onto a Canvas.
 */
package com.camera.photo.collage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.base.application.R;
import com.camera.photo.collage.components.RectangleBottom;
import com.camera.photo.collage.components.RectangleClip;
import com.camera.photo.collage.components.RectangleFrame;
import com.camera.photo.collage.components.RectangleOver;
import com.camera.photo.collage.components.RectangleTop;
import com.zenlenix.base.BaseGame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

/** The collage screen: the top bar, the collage area (photo, frame over it, overlay over that) and the bottom buttons. */
public class MainGame extends BaseGame {
	public static final int REQUEST_GALLERY = 1, REQUEST_CAMERA = 2;
	/**
	 * Heights in camera units of the top and bottom bars; the collage square is centred in the
	 * space between them.
	 */
	public static final float TOP_HEIGHT = 100, BOTTOM_HEIGHT = 160;
	public RectangleTop mRectangleTop;
	public RectangleBottom mRectangleBottom;
	public RectangleClip mRectangleClip;
	public RectangleFrame mRectangleFrame;
	public RectangleOver mRectangleOver;
	public Sprite mPhoto, mOverlay;
	/**
	 * The bitmaps the three layers' textures were built from, kept so capture can redraw them.
	 */
	Bitmap mPhotoBitmap, mFrameBitmap, mOverlayBitmap;
	String[] mFrames;
	/**
	 * Starts at -1 so the first nextSelectFrame call picks index 0.
	 */
	int mIndexFrame = -1;

	@Override
	public void createResources() {
		try {
			mFrames = getAssets().list("frame");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// Sorted so the frames cycle in file-name order.
		Arrays.sort(mFrames);
		mOverlayBitmap = decodeAsset("overlay/overlay.png");
	}

	@Override
	public void createScene() {
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		float width = mCamera.getWidth(), height = mCamera.getHeight();
		// Centres the width-by-width square between the bars; for a 720 by 1280 camera, areaY =
		// 100 + (1280 - 100 - 160 - 720) / 2 = 250.
		float areaY = TOP_HEIGHT + (height - TOP_HEIGHT - BOTTOM_HEIGHT - width) / 2;
		mRectangleClip = new RectangleClip(this, mainScene, 0, areaY, width, width, getVertexBufferObjectManager());
		mRectangleFrame = new RectangleFrame(this, mainScene, 0, areaY, width, width, getVertexBufferObjectManager());
		mRectangleOver = new RectangleOver(this, mainScene, 0, areaY, width, width, getVertexBufferObjectManager());
		mRectangleTop = new RectangleTop(this, mainScene, 0, 0, width, TOP_HEIGHT, getVertexBufferObjectManager());
		mRectangleBottom = new RectangleBottom(this, mainScene, 0, height - BOTTOM_HEIGHT, width, BOTTOM_HEIGHT,
				getVertexBufferObjectManager());
		// Children draw in attach order, so the frame covers the photo, the overlay covers the
		// frame and the bars come last.
		mainScene.attachChild(mRectangleClip);
		mainScene.attachChild(mRectangleFrame);
		mainScene.attachChild(mRectangleOver);
		mainScene.attachChild(mRectangleTop);
		mainScene.attachChild(mRectangleBottom);
		// newSprite goes through mRectangleFrame, so this must follow its construction; the
		// overlay starts hidden until clickButtonOverlay shows it.
		mOverlay = newSprite(mOverlayBitmap, 0, 0, width, width);
		mOverlay.setVisible(false);
		mRectangleOver.attachChild(mOverlay);
		nextSelectFrame();
	}

	/** The next frame of assets frame/, wrapping round. */
	public void nextSelectFrame() {
		// The assets frame/ folder must hold at least one file, or this modulo throws
		// ArithmeticException; with three frames the index runs 0, 1, 2, 0.
		mIndexFrame = (mIndexFrame + 1) % mFrames.length;
		mFrameBitmap = decodeAsset("frame/" + mFrames[mIndexFrame]);
		mRectangleFrame.reLoad(mFrameBitmap);
	}

	/** Shows or hides the overlay; returns whether it now shows. */
	public boolean clickButtonOverlay() {
		mOverlay.setVisible(!mOverlay.isVisible());
		return mOverlay.isVisible();
	}

	public void showDialogChooseImage() {
		// The dialog is built on the UI thread, since callers may be running on the engine's
		// threads.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				String[] items = { getString(R.string.gallery), getString(R.string.camera) };
				new AlertDialog.Builder(MainGame.this).setTitle(R.string.choose_image)
						.setItems(items, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Item 0 is the gallery entry of items; any other choice opens the
								// camera.
								if (which == 0) {
									startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY);
								} else {
									startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
								}
							}
						}).show();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a null result leaves the current photo as it is.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		Bitmap bitmap = null;
		if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
			// Without an output file, the camera app returns a small bitmap in the data extra.
			bitmap = (Bitmap) data.getExtras().get("data");
		} else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				// decodeStream gives null for data it can't decode, and the null check below then
				// skips it.
				bitmap = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				android.util.Log.e("", "onActivityResult e = " + e.toString());
			}
		}
		if (bitmap != null) {
			setPhoto(bitmap);
		}
	}

	/** The photo in place of the last one, scaled to cover the collage area. */
	void setPhoto(Bitmap pBitmap) {
		// The old photo's texture is unloaded and its sprite removed on the update thread before
		// the new sprite is attached.
		if (mPhoto != null) {
			mPhoto.getTextureRegion().getTexture().unload();
			removeEntity(mPhoto);
		}
		// Scale to cover, so the larger ratio wins: a 1000 by 500 image in a 720 square gets
		// max(0.72, 1.44) = 1.44, giving 1440 by 720 placed at x = -360, y = 0, which overhangs
		// equally on the left and right.
		float scale = Math.max(mRectangleClip.getWidth() / pBitmap.getWidth(), mRectangleClip.getHeight() / pBitmap.getHeight());
		float width = pBitmap.getWidth() * scale, height = pBitmap.getHeight() * scale;
		mPhotoBitmap = pBitmap;
		mPhoto = newSprite(pBitmap, (mRectangleClip.getWidth() - width) / 2, (mRectangleClip.getHeight() - height) / 2, width, height);
		mRectangleClip.attachChild(mPhoto);
	}

	/**
	 * Draws the collage area as it shows into a PNG of that name in the app's pictures folder; SHARE then offers it
	 * to other apps.
	 */
	public void capture(final String name, final String type, Object unused, Object unused2) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Bitmap bitmap = Bitmap.createBitmap((int) mRectangleClip.getWidth(), (int) mRectangleClip.getHeight(),
						Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				// Layers are drawn from the kept bitmaps in the same bottom-to-top order as the
				// scene; draw skips null or hidden sprites, so a missing photo or a hidden overlay
				// is left out.
				draw(canvas, mPhoto, mPhotoBitmap);
				draw(canvas, mRectangleFrame.mSprite, mFrameBitmap);
				draw(canvas, mOverlay, mOverlayBitmap);
				File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
				// On a write failure the error is shown and the method returns before the saved
				// message or any sharing.
				try (FileOutputStream out = new FileOutputStream(file)) {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				} catch (IOException e) {
					Toast.makeText(MainGame.this, e.toString(), Toast.LENGTH_LONG).show();
					return;
				}
				Toast.makeText(MainGame.this, getString(R.string.saved, file.getPath()), Toast.LENGTH_LONG).show();
				if ("SHARE".equals(type)) {
					// getUriForFile needs a FileProvider registered under this authority; the read
					// grant lets the receiving app open the file.
					Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
							.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(MainGame.this, getPackageName() + ".files", file))
							.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					startActivity(Intent.createChooser(share, getString(R.string.share)));
				}
			}
		});
	}

	/**
	 * The sprite's x, y, width and height give the target rectangle, and the whole bitmap is
	 * stretched into it; any part outside the canvas is cut off.
	 */
	private static void draw(Canvas canvas, Sprite sprite, Bitmap bitmap) {
		if (sprite != null && sprite.isVisible()) {
			canvas.drawBitmap(bitmap, null,
					new RectF(sprite.getX(), sprite.getY(), sprite.getX() + sprite.getWidth(), sprite.getY() + sprite.getHeight()), null);
		}
	}

	/**
	 * Each sprite gets its own atlas sized exactly to the bitmap, with the region at its top-left
	 * corner; the atlas is loaded once the region exists.
	 */
	private Sprite newSprite(Bitmap pBitmap, float pX, float pY, float pWidth, float pHeight) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), pBitmap.getWidth(), pBitmap.getHeight(),
				BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		Sprite sprite = new Sprite(pX, pY, pWidth, pHeight, BitmapTextureAtlasTextureRegionFactory.createFromSource(atlas,
				mRectangleFrame.getAtlasBitmap(pBitmap.getWidth(), pBitmap.getHeight(), pBitmap), 0, 0), getVertexBufferObjectManager());
		atlas.load();
		return sprite;
	}

	/**
	 * A missing or unreadable asset ends resource creation with an IllegalStateException.
	 */
	private Bitmap decodeAsset(String path) {
		try (InputStream in = getAssets().open(path)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
