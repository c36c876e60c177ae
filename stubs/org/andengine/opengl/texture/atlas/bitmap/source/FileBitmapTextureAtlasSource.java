// AndEngine stand-in (see README).
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class FileBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final File mFile;
	private final int mWidth, mHeight;

	private FileBitmapTextureAtlasSource(File pFile, int pWidth, int pHeight) {
		mFile = pFile;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public static FileBitmapTextureAtlasSource create(File pFile) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pFile.getPath(), bounds);
		return new FileBitmapTextureAtlasSource(pFile, bounds.outWidth, bounds.outHeight);
	}

	@Override
	public int getTextureWidth() {
		return mWidth;
	}

	@Override
	public int getTextureHeight() {
		return mHeight;
	}

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = pBitmapConfig;
		return BitmapFactory.decodeFile(mFile.getPath(), options);
	}
}
