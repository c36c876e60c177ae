/*
 * Transparent rectangle that shows one bitmap as a touchable sprite stretched to its own size,
 * rebuilding the texture and sprite on every reLoad.
 */
package com.camera.photo.collage.components;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import com.camera.photo.collage.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class RectangleFrame extends RectangleBase {

	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mITextureRegion;
	public Sprite mSprite;	

	public RectangleFrame(MainGame mMainGame,Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame,mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		setColor(Color.TRANSPARENT);
	}
	
	
	/**
	 * Releases the previous atlas and sprite before building new ones; both are null on the first
	 * call, so the checks skip cleanup. pBitmap must not be null, since its size sets the atlas
	 * dimensions.
	 */
	public void reLoad(Bitmap pBitmap) {
		if (mBitmapTextureAtlas != null) {
			mBitmapTextureAtlas.unload();
		}
		if (mSprite!=null) {
			mScene.unregisterTouchArea(mSprite);
			// Unregistering first stops the scene from sending touches to a sprite that is no
			// longer shown.
			mMainGame.removeEntity(mSprite);
		}
		mBitmapTextureAtlas = new BitmapTextureAtlas(mMainGame.getTextureManager(), pBitmap.getWidth(),
				pBitmap.getHeight(), BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		mITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(mBitmapTextureAtlas,
				getAtlasBitmap(pBitmap.getWidth(), pBitmap.getHeight(), pBitmap), 0, 0);
		// The atlas must be loaded before the sprite can draw from it.
		mBitmapTextureAtlas.load();
		// The sprite takes this rectangle's size, not the bitmap's, so the image is stretched to
		// fill it.
		mSprite = new Sprite(0, 0, getWidth(), getHeight(),
				mITextureRegion, this.mVertexBufferObjectManager);
		attachChild(mSprite);
		mScene.registerTouchArea(mSprite);
	}
	/**
	 * Builds a width x height source that paints a rectangle filled with pBitmap through a
	 * repeating shader; with width and height equal to the bitmap's size, as reLoad passes them,
	 * exactly one copy of the image fills it.
	 */
	public IBitmapTextureAtlasSource getAtlasBitmap(final int width, final int height, final Bitmap pBitmap) {

		IBitmapTextureAtlasSource baseTexture = new EmptyBitmapTextureAtlasSource(
				width, height);

		IBitmapTextureAtlasSource decoratedTexture = new BaseBitmapTextureAtlasSourceDecorator(
				baseTexture) {

			@Override
			protected void onDecorateBitmap(Canvas pCanvas) throws Exception {
				this.mPaint.setAntiAlias(true);
				this.mPaint.setDither(true);

				// Setup the BitmapShader and pass it to the Paint
				final BitmapShader b = new BitmapShader(pBitmap,
						Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				this.mPaint.setShader(b);
				pCanvas.drawRect(0, 0, width, height, this.mPaint);
			}

			@Override
			public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
				// This decorated source cannot be duplicated; deepCopy always throws.
				throw new IModifier.DeepCopyNotSupportedException();
			}
		};
		return decoratedTexture;
	}
	@Override
	public void loadResource() {
		
	}
}
