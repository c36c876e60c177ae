/*
 * Base activity for AndEngine games: it fixes a portrait camera at the MyBaseConfig size, creates
 * the single scene and hands resource and scene setup to subclasses. AndEngine calls
 * onCreateEngineOptions, then onCreateResources, then onCreateScene. As a result mCamera is set
 * before either subclass hook runs, and mainScene exists before createScene. It also loads asset
 * textures into atlases that the caller tracks, and removes entities on the update thread.
 */
package com.zenlenix.base;

import com.base.livewallpaper.MyBaseConfig;

import java.util.ArrayList;

import org.andengine.engine.Engine.EngineLock;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/** A portrait game at the design size of MyBaseConfig, with one scene, mainScene. */
public abstract class BaseGame extends SimpleBaseGameActivity {
	public Camera mCamera;
	public Scene mainScene;

	public abstract void createResources();

	public abstract void createScene();

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, MyBaseConfig.CAMERA_WIDTH, MyBaseConfig.CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		createResources();
	}

	@Override
	protected Scene onCreateScene() {
		mainScene = new Scene();
		createScene();
		return mainScene;
	}

	/** An asset image at the top-left of a new atlas, which goes into the list given; null on any failure. */
	public ITextureRegion loadTextureRegion(String mAssetBasePath, String name, int widthTexture, int heightTexture,
			ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas) {
		try {
			// The asset base path is a static setting of the factory, so it stays in force for
			// later createFromAsset calls made elsewhere.
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(mAssetBasePath);
			BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), widthTexture, heightTexture,
					TextureOptions.BILINEAR);
			ITextureRegion mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, this, name, 0, 0);
			mBitmapTextureAtlas.load();
			// The atlas is added only after it loads, so a failure leaves the list unchanged.
			mListBitmapTextureAtlas.add(mBitmapTextureAtlas);
			return mTextureRegion;
		} catch (Exception e) {
			android.util.Log.e("", "loadTextureRegion false e = " + e.toString());
			return null;
		}
	}

	/** The entity is detached and disposed later, on the update thread. */
	public void removeEntity(final Entity mEntity) {
		// Detaching is posted to the update thread so the scene's children aren't changed while
		// they are being updated; the engine lock also keeps drawing out while the removal runs.
		this.mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				final EngineLock engineLock = mEngine.getEngineLock();
				engineLock.lock();
				try {
					mEntity.clearEntityModifiers();
					mEntity.clearUpdateHandlers();
					mEntity.detachSelf();
					mEntity.dispose();
				} finally {
					engineLock.unlock();
				}
			}
		});
	}
}
