// AndEngine stand-in (see README).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Holds no atlas position or UVs, unlike AndEngine's.
 */
public class TextureRegion implements ITextureRegion {
	private final BitmapTextureAtlas mTexture;
	private final int mWidth, mHeight;

	public TextureRegion(BitmapTextureAtlas pTexture, int pWidth, int pHeight) {
		mTexture = pTexture;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	@Override
	public BitmapTextureAtlas getTexture() {
		return mTexture;
	}
}
