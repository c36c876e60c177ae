// AndEngine stand-in (see README).
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

/**
 * Unlike AndEngine, sources here hold no atlas position.
 */
public interface IBitmapTextureAtlasSource {
	int getTextureWidth();

	int getTextureHeight();

	Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig);
}
