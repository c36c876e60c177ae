// AndEngine stand-in (see README).
package org.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Point;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	private final ArrayList<IBitmapTextureAtlasSource> mPendingSources = new ArrayList<>();

	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	/**
	 * Only queues the source until build; AndEngine's version also takes a callback that is told
	 * where the source lands.
	 */
	public void addTextureAtlasSource(IBitmapTextureAtlasSource pSource) {
		mPendingSources.add(pSource);
	}

	public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder<IBitmapTextureAtlasSource> pTextureAtlasBuilder)
			throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		Point[] places = pTextureAtlasBuilder.build(getWidth(), getHeight(), mPendingSources);
		for (int i = 0; i < places.length; i++) {
			addTextureAtlasSource(mPendingSources.get(i), places[i].x, places[i].y);
		}
		mPendingSources.clear();
		return this;
	}
}
