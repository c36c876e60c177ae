// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.opengl.texture.atlas.buildable.builder;

import android.graphics.Point;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public interface ITextureAtlasBuilder<S extends IBitmapTextureAtlasSource> {
	/** The top-left place of each source in an atlas of the given size. */
	Point[] build(int pWidth, int pHeight, List<S> pSources) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String pMessage) {
			super(pMessage);
		}
	}
}
