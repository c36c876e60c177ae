// AndEngine stand-in (see README).
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final RenderOptions mRenderOptions = new RenderOptions();

	/**
	 * Only the camera is kept; AndEngine also stores fullscreen, orientation and resolution
	 * policy.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public RenderOptions getRenderOptions() {
		return mRenderOptions;
	}

	public static class RenderOptions {
		private boolean mDithering, mMultiSampling;

		public void setDithering(boolean pDithering) {
			mDithering = pDithering;
		}

		public void setMultiSampling(boolean pMultiSampling) {
			mMultiSampling = pMultiSampling;
		}
	}
}
