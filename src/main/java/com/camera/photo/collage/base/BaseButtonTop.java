/*
 * A Sprite button with the same touch handling as BaseButton, reporting down, up, click, move and
 * move-out to an IButtonSprite listener. It differs in that release and move-out always return the
 * sprite to a fixed 0.9 instead of a configurable size. Attaching it starts the optional looping
 * pulse without setting any scale.
 */
package com.camera.photo.collage.base;

import com.camera.photo.collage.myinterface.IButtonSprite;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseButtonTop extends Sprite {

	public BaseButtonTop(float pX, float pY, float width, float height,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, width, height, pTextureRegion, pVertexBufferObjectManager);
	}

	public BaseButtonTop(float pX, float pY, float width, float height,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, boolean isAni) {
		super(pX, pY, width, height, pTextureRegion, pVertexBufferObjectManager);
		// The pulse is not started here, only when onAttached runs.
		this.isAni = isAni;
	}

	public BaseButtonTop(float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public BaseButtonTop(float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, boolean isAni) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.isAni = isAni;
	}

	IButtonSprite mIButtonSprite;
	/**
	 * Reset to true by each press and cleared once the finger leaves the area; a release counts as
	 * a click only while it is still true.
	 */
	boolean isUp = true;
	boolean isScale = true;
	boolean isAni = false;
	boolean isMoveEnabled = false;

	@Override
	public void onAttached() {
		super.onAttached();
		// No scale is set, so the sprite keeps its constructed scale until the first touch.
		animationSprite();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// Stops the running pulse so it cannot override the pressed size.
			clearEntityModifiers();
			if (isScale)
				setScale(0.8f);
			isUp = true;
			if (mIButtonSprite != null) {
				mIButtonSprite.onDown(this);
			}
		} else if (pSceneTouchEvent.isActionUp()) {
			if (isScale)
				setScale(0.9f);
			if (mIButtonSprite != null) {
				mIButtonSprite.onUp(this);
			}
			if (isUp) {
				if (mIButtonSprite != null) {
					mIButtonSprite.onClick(this);
				}
				animationSprite();
			}
		} else if (pSceneTouchEvent.isActionMove()) {
			// A 1-unit inset: at height 50, a local y of 49.5 already counts as outside.
			if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > this.getWidth() - 1 || pTouchAreaLocalY < 1
					|| pTouchAreaLocalY > this.getHeight() - 1) {
				if (isScale)
					setScale(0.9f);
				if (mIButtonSprite != null) {
					mIButtonSprite.onMoveOut(this);
					// Needs a listener to be reached. A move-out is then handled like a release
					// with onUp and, on the first exit only, onClick. It returns false instead of
					// consuming the event.
					if (isMoveEnabled) {
						if (isScale)
							setScale(0.9f);
						if (mIButtonSprite != null) {
							mIButtonSprite.onUp(this);
						}
						if (isUp) {
							if (mIButtonSprite != null) {
								mIButtonSprite.onClick(this);
							}
							animationSprite();
						}
						isUp = false;
						return false;
					}
				}
				// Cancels the click and restarts the pulse on every move event outside the area.
				animationSprite();
				isUp = false;
			}
			if (mIButtonSprite != null) {
				mIButtonSprite.onMove(this);
			}
		} else if (pSceneTouchEvent.isActionOutside()) {

		}
		// Every other path consumes the event.
		return true;
	}

	public IButtonSprite getmIButtonSprite() {
		return mIButtonSprite;
	}

	public void setmIButtonSprite(IButtonSprite mIButtonSprite) {
		this.mIButtonSprite = mIButtonSprite;
	}

	// ANIMATION HERE
	public void animationSprite() {
		if (isAni) {
			clearEntityModifiers();
			// Each step lasts one second, so one pulse cycle is 2 seconds, looping until the next
			// press clears it.
			ScaleModifier mScaleModifier = new ScaleModifier(1, 1, 1.05f);
			ScaleModifier mScaleModifier1 = new ScaleModifier(1, 1.05f, 1f);
			SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(
					mScaleModifier, mScaleModifier1);
			LoopEntityModifier mLoopEntityModifier = new LoopEntityModifier(
					mSequenceEntityModifier);
			this.registerEntityModifier(mLoopEntityModifier);
		}
	}

	public boolean isAni() {
		return isAni;
	}

	public void setAni(boolean isAni) {
		this.isAni = isAni;
	}

	public boolean isScale() {
		return isScale;
	}

	/**
	 * Only sets the flag; this overload does not resize the sprite.
	 */
	public void setScale(boolean isScale) {
		this.isScale = isScale;
	}

	public boolean isMoveEnabled() {
		return isMoveEnabled;
	}

	public void setMoveEnabled(boolean isMoveEnabled) {
		this.isMoveEnabled = isMoveEnabled;
	}

}
