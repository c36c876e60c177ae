// AndEngine stand-in (see README).
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Updates run one after another on the main looper, every 16 ms while the engine is started. */
public class Engine {
	public static final long UPDATE_MILLIS = 16;

	public static class EngineLock extends ReentrantLock {
	}

	private final EngineLock mEngineLock = new EngineLock();
	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Updates run on the main looper, each posted 16 ms after the last; AndEngine runs its updates
	 * in a loop on its own update thread.
	 */
	private final Runnable mUpdate = new Runnable() {
		@Override
		public void run() {
			onUpdate();
			mHandler.postDelayed(this, UPDATE_MILLIS);
		}
	};
	private Scene mScene;
	private boolean mRunning;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public synchronized void start() {
		if (!mRunning) {
			mRunning = true;
			mHandler.postDelayed(mUpdate, UPDATE_MILLIS);
		}
	}

	public synchronized void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mUpdate);
	}

	public boolean isRunning() {
		return mRunning;
	}

	/** Queued for the next update; never run at once. */
	public void runOnUpdateThread(Runnable pRunnable) {
		synchronized (mUpdateThreadRunnables) {
			mUpdateThreadRunnables.add(pRunnable);
		}
	}

	/**
	 * Only the queued runnables run here; AndEngine's update also updates the scene and its
	 * children, so their modifiers and update handlers advance.
	 */
	private void onUpdate() {
		mEngineLock.lock();
		try {
			ArrayList<Runnable> runnables;
			synchronized (mUpdateThreadRunnables) {
				runnables = new ArrayList<>(mUpdateThreadRunnables);
				mUpdateThreadRunnables.clear();
			}
			for (Runnable runnable : runnables) {
				runnable.run();
			}
		} finally {
			mEngineLock.unlock();
		}
	}

	public boolean onTouch(MotionEvent pEvent, float pSurfaceWidth, float pSurfaceHeight) {
		if (mScene == null) {
			return false;
		}
		Camera camera = getCamera();
		return mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(),
				pEvent.getX() * camera.getWidth() / pSurfaceWidth,
				pEvent.getY() * camera.getHeight() / pSurfaceHeight));
	}

	public EngineLock getEngineLock() {
		return mEngineLock;
	}

	public Camera getCamera() {
		return mEngineOptions.getCamera();
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
