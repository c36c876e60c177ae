/*
 * Abstract coloured rectangle that holds the game, scene and vertex buffer manager its subclasses
 * need, plus an initially empty atlas list; subclasses fill that list and create their textures in
 * loadResource.
 */
package com.camera.photo.collage.components;

import com.camera.photo.collage.MainGame;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class RectangleBaseNotClip extends Rectangle {
	public MainGame mMainGame;
	public VertexBufferObjectManager mVertexBufferObjectManager;
	/**
	 * Starts empty; subclasses pass it to MainGame.loadTextureRegion so the atlases they create
	 * are kept together.
	 */
	public ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	public Scene mScene;

	public RectangleBaseNotClip(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		this.mMainGame = mMainGame;
		this.mScene = mScene;
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	}
	/**
	 * Called by subclasses before building children that read the loaded regions' sizes.
	 */
	public abstract void loadResource();
}
