// AndEngine stand-in (see README).
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/** Engine here is WallpaperService's; the field mEngine is AndEngine's. */
public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	protected org.andengine.engine.Engine mEngine;
	protected EngineOptions mEngineOptions;

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
		try {
			// Each step starts right after the one before, whatever the subclass does with the
			// callback it is given; in AndEngine the next step starts only when that callback is
			// called.
			onCreateResources(() -> {
			});
			onCreateScene(pScene -> mEngine.setScene(pScene));
			onPopulateScene(mEngine.getScene(), () -> {
			});
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			@Override
			public void onVisibilityChanged(boolean pVisible) {
				if (pVisible) {
					onResume();
				} else {
					onPause();
				}
			}

			@Override
			public void onTouchEvent(MotionEvent pEvent) {
				BaseLiveWallpaperService.this.onTouchEvent(pEvent);
			}

			@Override
			public void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset,
					int pYPixelOffset) {
				BaseLiveWallpaperService.this.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset,
						pYPixelOffset);
			}
		};
	}

	/** Hooks for the subclass: starting and stopping the engine is its choice. */
	protected void onResume() {
	}

	protected void onPause() {
	}

	protected void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset,
			int pYPixelOffset) {
	}

	protected void onTouchEvent(MotionEvent pEvent) {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		mEngine.onTouch(pEvent, metrics.widthPixels, metrics.heightPixels);
	}

	public org.andengine.engine.Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}
}
