// AndEngine stand-in (see README).
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		// Any path is accepted here; AndEngine throws IllegalArgumentException unless the path
		// ends with a slash or is empty.
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromSource(BitmapTextureAtlas pTexture, IBitmapTextureAtlasSource pSource, int pTextureX,
			int pTextureY) {
		return TextureRegionFactory.createFromSource(pTexture, pSource, pTextureX, pTextureY, false);
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pTexture, Context pContext, String pAssetPath, int pTextureX,
			int pTextureY) {
		return createFromSource(pTexture, assetSource(pContext, sAssetBasePath + pAssetPath), pTextureX, pTextureY);
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pTexture, Context pContext, String pAssetPath,
			int pColumns, int pRows) {
		IBitmapTextureAtlasSource source = assetSource(pContext, sAssetBasePath + pAssetPath);
		TiledTextureRegion region = new TiledTextureRegion(pTexture, source.getTextureWidth(), source.getTextureHeight(), pColumns, pRows);
		pTexture.addTextureAtlasSource(source);
		return region;
	}

	/** Its size is the asset image's real size, read at once; a missing asset is refused. */
	private static IBitmapTextureAtlasSource assetSource(final Context pContext, final String pPath) {
		final BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		decodeAsset(pContext, pPath, bounds);
		return new IBitmapTextureAtlasSource() {
			@Override
			public int getTextureWidth() {
				return bounds.outWidth;
			}

			@Override
			public int getTextureHeight() {
				return bounds.outHeight;
			}

			@Override
			public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPreferredConfig = pBitmapConfig;
				return decodeAsset(pContext, pPath, options);
			}
		};
	}

	private static Bitmap decodeAsset(Context pContext, String pPath, BitmapFactory.Options pOptions) {
		try (InputStream in = pContext.getAssets().open(pPath)) {
			return BitmapFactory.decodeStream(in, null, pOptions);
		} catch (IOException e) {
			throw new IllegalArgumentException("No asset " + pPath, e);
		}
	}
}
