// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.opengl.texture.atlas.buildable.builder;

import android.graphics.Point;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** Packs the sources into free rectangles, splitting each used one along its longer leftover side. */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource> implements ITextureAtlasBuilder<S> {
	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	@Override
	public Point[] build(int pWidth, int pHeight, List<S> pSources) throws TextureAtlasBuilderException {
		Node root = new Node(mBorderSpacing, mBorderSpacing, pWidth - 2 * mBorderSpacing + mSourceSpacing,
				pHeight - 2 * mBorderSpacing + mSourceSpacing);
		Point[] places = new Point[pSources.size()];
		for (int i = 0; i < places.length; i++) {
			S source = pSources.get(i);
			Node node = root.insert(source.getTextureWidth() + 2 * mSourcePadding + mSourceSpacing,
					source.getTextureHeight() + 2 * mSourcePadding + mSourceSpacing);
			if (node == null) {
				throw new TextureAtlasBuilderException("A " + source.getTextureWidth() + "x" + source.getTextureHeight()
						+ " source does not fit the " + pWidth + "x" + pHeight + " atlas");
			}
			places[i] = new Point(node.mX + mSourcePadding, node.mY + mSourcePadding);
		}
		return places;
	}

	private static class Node {
		final int mX, mY, mWidth, mHeight;
		Node mFirst, mSecond;
		boolean mUsed;

		Node(int pX, int pY, int pWidth, int pHeight) {
			mX = pX;
			mY = pY;
			mWidth = pWidth;
			mHeight = pHeight;
		}

		Node insert(int pWidth, int pHeight) {
			if (mFirst != null) {
				Node node = mFirst.insert(pWidth, pHeight);
				return node != null ? node : mSecond.insert(pWidth, pHeight);
			}
			if (mUsed || pWidth > mWidth || pHeight > mHeight) {
				return null;
			}
			if (pWidth == mWidth && pHeight == mHeight) {
				mUsed = true;
				return this;
			}
			if (mWidth - pWidth > mHeight - pHeight) {
				mFirst = new Node(mX, mY, pWidth, mHeight);
				mSecond = new Node(mX + pWidth, mY, mWidth - pWidth, mHeight);
			} else {
				mFirst = new Node(mX, mY, mWidth, pHeight);
				mSecond = new Node(mX, mY + pHeight, mWidth, mHeight - pHeight);
			}
			return mFirst.insert(pWidth, pHeight);
		}
	}
}
