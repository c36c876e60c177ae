// AndEngine stand-in (see README).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TextureRegionFactory {
	/**
	 * pRotated is ignored; AndEngine builds a rotated region from it.
	 */
	public static TextureRegion createFromSource(BitmapTextureAtlas pTexture, IBitmapTextureAtlasSource pSource, int pTextureX,
			int pTextureY, boolean pRotated) {
		pTexture.addTextureAtlasSource(pSource, pTextureX, pTextureY);
		return new TextureRegion(pTexture, pSource.getTextureWidth(), pSource.getTextureHeight());
	}
}
