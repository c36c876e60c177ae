// AndEngine stand-in (see README).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Narrower than AndEngine's: no position or UV coordinates.
 */
public interface ITextureRegion {
	float getWidth();

	float getHeight();

	BitmapTextureAtlas getTexture();
}
