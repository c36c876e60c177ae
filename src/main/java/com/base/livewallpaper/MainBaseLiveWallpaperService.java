/*
 * Runs an AndEngine live wallpaper. onCreateEngineOptions builds a portrait camera at the fixed
 * design size from MyBaseConfig, then stores the real display size and the scale between the two
 * back into MyBaseConfig. onCreateScene then makes an empty scene whose touch listener is this
 * service. The engine is stopped on pause and restarted on resume. Entity removal and sprite
 * resets are queued onto the engine's update thread, with an optional IClose callback after they
 * run. The texture loaders build atlases from files or assets, load them, record them in lists the
 * caller owns, and return null on handled failures.
 */
package com.base.livewallpaper;

import android.content.Context;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.base.livewallpaper.myinterface.IClose;
import com.base.livewallpaper.mylog.Log;

import java.io.File;
import java.util.ArrayList;

import org.andengine.engine.Engine.EngineLock;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.IGameInterface;

public class MainBaseLiveWallpaperService extends BaseLiveWallpaperService implements IOnSceneTouchListener {
	/**
	 * Created in onCreateScene and null until then, which sortchildren tolerates by dropping the
	 * exception.
	 */
	public Scene mScene;
	public Camera mCamera;

	public Scene getmScene() {
		return mScene;
	}

	public void setmScene(Scene mScene) {
		this.mScene = mScene;
	}

	public Camera getmCamera() {
		return mCamera;
	}

	public void setmCamera(Camera mCamera) {
		this.mCamera = mCamera;
	}

	@Override
	public EngineOptions onCreateEngineOptions() {

		// The camera keeps the fixed design size, not the device size. FillResolutionPolicy then
		// stretches it over the whole surface.
		mCamera = new Camera(0, 0, MyBaseConfig.CAMERA_WIDTH, MyBaseConfig.CAMERA_HEIGHT);

		final WindowManager wm = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
		final Display disp = wm.getDefaultDisplay();
		final int heightReal = disp.getHeight();
		final int widthReal = disp.getWidth();
		MyBaseConfig.CAMERA_HEIGHT_REAL = heightReal;
		MyBaseConfig.CAMERA_WIDTH_REAL = widthReal;
		
		Log.e("", "MyBaseConfig.CAMERA_HEIGHT_REAL = " +MyBaseConfig.CAMERA_HEIGHT_REAL);
		Log.e("", "MyBaseConfig.CAMERA_WIDTH_REAL = " + MyBaseConfig.CAMERA_WIDTH_REAL);
		
		// Ratios of design size to real size, for example 720 / 1080 = 0.667 on a 1080-pixel-wide
		// screen. They are written to static fields so other code can read them after this call.
		MyBaseConfig.SCALEW = MyBaseConfig.CAMERA_WIDTH / (float) MyBaseConfig.CAMERA_WIDTH_REAL;
		MyBaseConfig.SCALEH = MyBaseConfig.CAMERA_HEIGHT / (float) MyBaseConfig.CAMERA_HEIGHT_REAL;
		
		Log.e("", "MyBaseConfig.SCALEW = " + MyBaseConfig.SCALEW);
		Log.e("", "MyBaseConfig.SCALEH = " + MyBaseConfig.SCALEH);
		
		// The first argument makes the engine run full screen, and the orientation is locked to
		// portrait.
		this.mEngineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), this.mCamera);
		this.mEngineOptions.getRenderOptions().setDithering(true);
		this.mEngineOptions.getRenderOptions().setMultiSampling(true);
		return this.mEngineOptions;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Loads nothing and reports completion at once, so the engine goes on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		mScene = new Scene();
		mScene.setOnSceneTouchListener(this);
		// Binding on action down keeps the later move and up events of that touch going to the
		// same listener or touch area, even if the finger leaves it.
		mScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		mScene.setTouchAreaBindingOnActionDownEnabled(true);
		mScene.setTouchAreaBindingOnActionMoveEnabled(true);
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Adds nothing, so the scene stays empty until entities are attached to it.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Checked so that a pause with the engine already stopped does not stop it twice; onResume
		// mirrors this for start.
		if (mEngine.isRunning()) {
			mEngine.stop();
		}
	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		if (!mEngine.isRunning()) {
			mEngine.start();
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Reports every scene touch as handled, whatever its position or action.
		return true;
	}

	@Override
	protected void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
	}
	/**
	 * Re-sorts the scene's children by z-index. Exceptions, such as mScene still being null, are
	 * dropped.
	 */
	public void sortchildren(){
		try {
			mScene.sortChildren();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
		super.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
	}

	/**
	 * Only queues the removal to run on the next update pass and returns null at once, so the
	 * entity is still attached when this returns.
	 */
	public Entity removeEntity(Entity mEntity) {
		this.mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				remove(mEntity);
			}
		});
		return null;
	}

	/**
	 * Same as the one-argument form, but calls mIClose after the removal on the update thread.
	 * This gives callers a point where the entity is known to be gone.
	 */
	public Entity removeEntity(final Entity mEntity, final IClose mIClose) {

		this.mEngine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				remove(mEntity);
				if (mIClose != null) {
					mIClose.onClose();
				}
			}
		});
		return null;
	}
	/**
	 * Clears modifiers and update handlers, detaches the entity from its parent and disposes it,
	 * all under the engine lock so drawing cannot run in between. Errors are logged, not rethrown,
	 * and a null input does nothing.
	 */
	private Entity remove(Entity mEntity) {
		if (mEntity != null) {

			try {
				final EngineLock engineLock = mEngine.getEngineLock();
				engineLock.lock();
				// the lock must be released even if detaching or disposing fails
				try {
					mEntity.clearEntityModifiers();
					mEntity.clearUpdateHandlers();
					mEntity.detachSelf();
					mEntity.dispose();
				} finally {
					engineLock.unlock();
				}
			} catch (Exception e) {
				Log.e("", "remove e = " + e.toString());
			}
		}
		return null;
	}
	/**
	 * Resets a sprite's animation state on the update thread without detaching it: modifiers
	 * cleared, rotation 0, alpha 1, scale 1. The callback fires only when mSprite is not null.
	 */
	public void clearEntity(final Sprite mSprite, final IClose mClose) {
		this.mEngine.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				if(mSprite != null){
					mSprite.clearEntityModifiers();
					mSprite.setRotation(0);
					mSprite.setAlpha(1f);
					mSprite.setScale(1);
					Log.e("", "resetBall ok");
					if (mClose != null) {
						mClose.onClose();
					}
				}
			}
		});
		
	}

	/**
	 * Each removal is only queued, so the children stay attached during the loop and the index and
	 * count do not shift under it.
	 */
	public void deleteAllChild(Entity mEntity) {
		for (int i = 0; i < mEntity.getChildCount(); i++) {
			Entity child = (Entity) mEntity.getChildByIndex(i);
			removeEntity(child);
		}

	}

	/**
	 * Loads an image file from storage instead of from assets. A missing file gives null, with no
	 * atlas created. The atlas is loaded and recorded in the list before the region is made, so if
	 * createFromSource throws, the atlas stays in the list.
	 */
	public ITextureRegion loadTextureRegion(String path, int widthTexture, int heightTexture, ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas) {
		BitmapTextureAtlas mBitmapTextureAtlas;
		ITextureRegion mTextureRegion = null;
		try {
			File mFile = new File(path);
			if (mFile.exists() == true) {
				mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), widthTexture, heightTexture, TextureOptions.BILINEAR);
				final FileBitmapTextureAtlasSource iTextureSource = FileBitmapTextureAtlasSource.create(mFile);
				this.getTextureManager().loadTexture(mBitmapTextureAtlas);
				mListBitmapTextureAtlas.add(mBitmapTextureAtlas);
				mTextureRegion = TextureRegionFactory.createFromSource(mBitmapTextureAtlas, iTextureSource, 0, 0, false);
			}
		} catch (Exception e) {
			Log.e("", "loadTextureRegion false e = " + e.toString());

		}
		return mTextureRegion;
	}

	/**
	 * Same steps as BaseObject.loadTextureRegion, with this service as the context for reading
	 * assets.
	 */
	public ITextureRegion loadTextureRegion(String mAssetBasePath,String name, int widthTexture, int heightTexture, ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas) {
		BitmapTextureAtlas mBitmapTextureAtlas = null;
		ITextureRegion mTextureRegion = null;
		try {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(mAssetBasePath);
			mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), widthTexture, heightTexture, TextureOptions.BILINEAR);
			mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, this, name, 0, 0);
			mBitmapTextureAtlas.load();
			mListBitmapTextureAtlas.add(mBitmapTextureAtlas);
		} catch (Exception e) {
			Log.e("", "loadTextureRegion false e = " + e.toString());
			mTextureRegion = null;
		}
		return mTextureRegion;
	}
	/**
	 * Splits an asset image into column by row tiles. The atlas is 10 pixels larger in each
	 * direction to leave room for the builder's padding, so a 256x128 image gets a 266x138 atlas.
	 */
	public TiledTextureRegion loadTiledTextureRegion(String mAssetBasePath,String name, int widthTexture, int heightTexture, int column, int row, ArrayList<BuildableBitmapTextureAtlas> mListBitmapTextureAtlas) {
		TiledTextureRegion mTextureRegion;
		BuildableBitmapTextureAtlas mBitmapTextureAtlas;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(mAssetBasePath);
		mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(getTextureManager(), widthTexture + 10, heightTexture + 10, TextureOptions.BILINEAR);
		mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlas, this, name, column, row);
		try {
			// Only a builder failure is caught. It is logged and null is returned, and the atlas
			// is not recorded.
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
			mBitmapTextureAtlas.load();
			mListBitmapTextureAtlas.add(mBitmapTextureAtlas);
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Log.e("", "e = " + e.toString());
			mTextureRegion = null;
		}
		return mTextureRegion;
	}
}
