// AndEngine stand-in (see README).
package org.andengine.opengl.texture.atlas.buildable.builder;

import android.graphics.Point;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public interface ITextureAtlasBuilder<S extends IBitmapTextureAtlasSource> {
	/**
	 * Returns positions in source order; AndEngine's build sets positions on the atlas itself.
	 */
	Point[] build(int pWidth, int pHeight, List<S> pSources) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String pMessage) {
			super(pMessage);
		}
	}
}
