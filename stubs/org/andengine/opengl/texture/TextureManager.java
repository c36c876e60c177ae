// AndEngine stand-in (see README).
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	/**
	 * Loads at once; AndEngine only queues the texture for the GL thread.
	 */
	public boolean loadTexture(BitmapTextureAtlas pTexture) {
		if (pTexture.isLoadedToHardware()) {
			return false;
		}
		pTexture.loadToHardware();
		pTexture.setLoadedToHardware(true);
		return true;
	}

	public boolean unloadTexture(BitmapTextureAtlas pTexture) {
		boolean wasLoaded = pTexture.isLoadedToHardware();
		pTexture.setLoadedToHardware(false);
		return wasLoaded;
	}
}
