// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** The image cut into columns by rows of equal tiles; its size is a tile's. */
public class TiledTextureRegion extends TextureRegion {
	private final int mColumns, mRows;

	public TiledTextureRegion(BitmapTextureAtlas pTexture, int pTextureX, int pTextureY, int pWidth, int pHeight, int pColumns,
			int pRows) {
		super(pTexture, pTextureX, pTextureY, pWidth, pHeight);
		mColumns = pColumns;
		mRows = pRows;
	}

	public int getTileCount() {
		return mColumns * mRows;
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
