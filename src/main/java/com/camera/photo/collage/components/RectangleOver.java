/*
 * Dark top bar that, once attached, loads three textures and builds a back button on the left, a
 * gift button on the right and a centred title sprite. Both buttons report clicks back to this
 * bar, which calls MainGame.onBackPressed or opens a Google Play listing. The scene passed to the
 * constructor is kept so the buttons can be registered as touch areas.
 */
package com.camera.photo.collage.components;

import com.camera.photo.collage.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * Transparent rectangle with no resources of its own; it only reserves a sized area in the scene
 * as a RectangleBase.
 */
public class RectangleOver extends RectangleBase {

	public RectangleOver(MainGame mMainGame,Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame,mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);	
		setColor(Color.TRANSPARENT);
	}

	@Override
	public void loadResource() {
		
	}
}
