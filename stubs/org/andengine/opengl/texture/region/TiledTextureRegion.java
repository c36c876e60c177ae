// AndEngine stand-in (see README).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** The image cut into columns by rows of equal tiles; its size is a tile's. */
public class TiledTextureRegion extends TextureRegion {
	private final int mColumns, mRows;

	public TiledTextureRegion(BitmapTextureAtlas pTexture, int pWidth, int pHeight, int pColumns, int pRows) {
		super(pTexture, pWidth, pHeight);
		mColumns = pColumns;
		mRows = pRows;
	}

	@Override
	public float getWidth() {
		return super.getWidth() / mColumns;
	}

	@Override
	public float getHeight() {
		return super.getHeight() / mRows;
	}
}
