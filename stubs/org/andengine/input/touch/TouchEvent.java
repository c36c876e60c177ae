// AndEngine stand-in (see README).
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * Holds no pointer id or MotionEvent, unlike AndEngine's, which keeps both.
 */
public class TouchEvent {
	private final int mAction;
	private final float mX, mY;

	public TouchEvent(int pAction, float pX, float pY) {
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public int getAction() {
		return mAction;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionUp() {
		return mAction == MotionEvent.ACTION_UP;
	}

	public boolean isActionMove() {
		return mAction == MotionEvent.ACTION_MOVE;
	}

	public boolean isActionOutside() {
		return mAction == MotionEvent.ACTION_OUTSIDE;
	}
}
