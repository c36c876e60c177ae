// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public interface ITextureRegion {
	float getWidth();

	float getHeight();

	BitmapTextureAtlas getTexture();
}
