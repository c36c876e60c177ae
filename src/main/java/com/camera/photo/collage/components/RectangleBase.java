package com.camera.photo.collage.components;

import com.camera.photo.collage.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** RectangleBaseNotClip whose children the renderer clips to its bounds; the AndEngine stand-in draws nothing, so clips nothing. */
public abstract class RectangleBase extends RectangleBaseNotClip {
	public RectangleBase(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}
}
