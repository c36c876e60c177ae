// AndEngine stand-in (see README).
package org.andengine.opengl.texture.atlas.buildable.builder;

import android.graphics.Point;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** Lays the padded sources out in rows, left to right, inside the border. */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource> implements ITextureAtlasBuilder<S> {
	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	/**
	 * AndEngine's builder sorts sources by size and splits free space as a binary tree; here input
	 * order is kept, row by row.
	 */
	@Override
	public Point[] build(int pWidth, int pHeight, List<S> pSources) throws TextureAtlasBuilderException {
		Point[] places = new Point[pSources.size()];
		int x = mBorderSpacing, y = mBorderSpacing, rowHeight = 0;
		for (int i = 0; i < places.length; i++) {
			int width = pSources.get(i).getTextureWidth() + 2 * mSourcePadding;
			int height = pSources.get(i).getTextureHeight() + 2 * mSourcePadding;
			if (x + width > pWidth - mBorderSpacing) {
				x = mBorderSpacing;
				y += rowHeight + mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > pWidth - mBorderSpacing || y + height > pHeight - mBorderSpacing) {
				throw new TextureAtlasBuilderException("Source " + i + " does not fit the " + pWidth + "x" + pHeight + " atlas");
			}
			places[i] = new Point(x + mSourcePadding, y + mSourcePadding);
			x += width + mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
		return places;
	}
}
