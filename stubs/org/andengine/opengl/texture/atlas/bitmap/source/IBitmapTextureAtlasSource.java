// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

public interface IBitmapTextureAtlasSource {
	int getTextureWidth();

	int getTextureHeight();

	Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig);
}
