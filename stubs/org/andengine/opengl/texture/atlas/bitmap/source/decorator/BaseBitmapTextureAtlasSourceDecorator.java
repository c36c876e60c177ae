// AndEngine stand-in (see README).
package org.andengine.opengl.texture.atlas.bitmap.source.decorator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** Draws on the decorated source's bitmap when it is loaded. */
public abstract class BaseBitmapTextureAtlasSourceDecorator implements IBitmapTextureAtlasSource {
	protected final IBitmapTextureAtlasSource mBitmapTextureAtlasSource;
	protected final Paint mPaint = new Paint();

	public BaseBitmapTextureAtlasSourceDecorator(IBitmapTextureAtlasSource pBitmapTextureAtlasSource) {
		mBitmapTextureAtlasSource = pBitmapTextureAtlasSource;
	}

	protected abstract void onDecorateBitmap(Canvas pCanvas) throws Exception;

	public abstract BaseBitmapTextureAtlasSourceDecorator deepCopy();

	@Override
	public int getTextureWidth() {
		return mBitmapTextureAtlasSource.getTextureWidth();
	}

	@Override
	public int getTextureHeight() {
		return mBitmapTextureAtlasSource.getTextureHeight();
	}

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
		Bitmap bitmap = mBitmapTextureAtlasSource.onLoadBitmap(pBitmapConfig).copy(pBitmapConfig, true);
		try {
			onDecorateBitmap(new Canvas(bitmap));
		} catch (Exception e) {
			// AndEngine logs a failed decoration and still returns the bitmap; this stub throws
			// instead.
			throw new IllegalStateException(e);
		}
		return bitmap;
	}
}
