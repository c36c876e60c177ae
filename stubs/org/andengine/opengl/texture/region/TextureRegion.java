// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion implements ITextureRegion {
	private final BitmapTextureAtlas mTexture;
	private int mTextureX, mTextureY;
	private final int mWidth, mHeight;

	public TextureRegion(BitmapTextureAtlas pTexture, int pTextureX, int pTextureY, int pWidth, int pHeight) {
		mTexture = pTexture;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getTextureX() {
		return mTextureX;
	}

	public int getTextureY() {
		return mTextureY;
	}

	public void setTexturePosition(int pTextureX, int pTextureY) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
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
