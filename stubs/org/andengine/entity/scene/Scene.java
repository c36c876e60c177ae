// AndEngine stand-in (see README).
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * Unlike AndEngine's Scene, touch areas here must be Entity objects rather than any ITouchArea,
 * and there are no child scenes to receive touches first; nothing is drawn, so the background is
 * only stored.
 */
public class Scene extends Entity {
	private final ArrayList<Entity> mTouchAreas = new ArrayList<>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mAreaBindingOnDown, mAreaBindingOnMove, mListenerBindingOnDown;
	private Object mBound;
	private Background mBackground = new Background(0, 0, 0);

	public Background getBackground() {
		return mBackground;
	}

	public void setBackground(Background pBackground) {
		mBackground = pBackground;
	}

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(Entity pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mAreaBindingOnDown = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) {
		mAreaBindingOnMove = pEnabled;
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(boolean pEnabled) {
		mListenerBindingOnDown = pEnabled;
	}

	/**
	 * The touch goes to the area or listener it is bound to; else to the areas that contain it, the last
	 * registered first, and then to the listener, until one takes it.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			mBound = null;
		}
		boolean handled = false;
		if (mBound != null) {
			handled = deliver(mBound, pSceneTouchEvent);
		} else {
			Object taker = null;
			for (int i = mTouchAreas.size() - 1; i >= 0 && taker == null; i--) {
				Entity area = mTouchAreas.get(i);
				if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && deliver(area, pSceneTouchEvent)) {
					taker = area;
				}
			}
			if (taker == null && mOnSceneTouchListener != null && deliver(mOnSceneTouchListener, pSceneTouchEvent)) {
				taker = mOnSceneTouchListener;
			}
			boolean isArea = taker instanceof Entity;
			if (pSceneTouchEvent.isActionDown() && (isArea ? mAreaBindingOnDown : mListenerBindingOnDown)
					|| pSceneTouchEvent.isActionMove() && isArea && mAreaBindingOnMove) {
				mBound = taker;
			}
			handled = taker != null;
		}
		if (!pSceneTouchEvent.isActionDown() && !pSceneTouchEvent.isActionMove()) {
			mBound = null;
		}
		return handled;
	}

	private boolean deliver(Object pTarget, TouchEvent pSceneTouchEvent) {
		if (pTarget instanceof Entity) {
			Entity area = (Entity) pTarget;
			float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			return area.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
		}
		return ((IOnSceneTouchListener) pTarget).onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
