/*
 * Shows a dialog drawn as one background sprite on the game's scene. loadBg must run before
 * showDialog, which centres the sprite and lifts it above every other child; closeDialog removes
 * it on the update thread.
 */
package com.zenlenix.base;

import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class BaseDialog {
	public BaseGame mBaseGame;
	public Sprite mBg;
	/**
	 * Atlases loaded for this dialog; loadBg adds to it.
	 */
	public ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();

	public BaseDialog(BaseGame mBaseGame) {
		this.mBaseGame = mBaseGame;
	}

	public void loadBg(String basePath, String name, int width, int height) {
		mBg = new Sprite(0, 0, mBaseGame.loadTextureRegion(basePath, name, width, height, mListBitmapTextureAtlas),
				mBaseGame.getVertexBufferObjectManager());
	}

	/** Centred on the game's scene, above the rest. */
	public void showDialog() {
		mBg.setPosition((mBaseGame.mCamera.getWidth() - mBg.getWidth()) / 2, (mBaseGame.mCamera.getHeight() - mBg.getHeight()) / 2);
		// The maximum z-index plus sortChildren puts the background last in draw order, over
		// everything else.
		mBg.setZIndex(Integer.MAX_VALUE);
		mBaseGame.mainScene.attachChild(mBg);
		mBaseGame.mainScene.sortChildren();
	}

	public void closeDialog() {
		mBaseGame.removeEntity(mBg);
	}
}
