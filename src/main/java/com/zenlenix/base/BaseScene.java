/*
 * An entity that attaches itself to, or detaches itself from, the scene passed in, keeping a
 * reference to its game.
 */
package com.zenlenix.base;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;

/** A layer of the game's scene. */
public class BaseScene extends Entity {
	public BaseGame mBaseGame;

	public BaseScene(BaseGame mBaseGame) {
		this.mBaseGame = mBaseGame;
	}

	public void onAttached(Scene mScene) {
		mScene.attachChild(this);
	}

	public void onDetached(Scene mScene) {
		mScene.detachChild(this);
	}
}
