package com.camera.photo.collage.components;

import admob.libs.util.UtilLib;

import com.camera.photo.collage.Config;
import com.camera.photo.collage.MainGame;
import com.camera.photo.collage.base.BaseButtonTop;
import com.camera.photo.collage.myinterface.IButtonSprite;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleTop extends RectangleBase  implements IButtonSprite{
	BaseButtonTop btnBack,btnMore;
	ITextureRegion  mTitle,mBackTTR,mMore;	
	Scene mScene;
	public RectangleTop(MainGame mMainGame,Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		setColor(38f/255f,38f/255f,38f/255f);
		// Kept in this class's own field, which onAttached uses to register the buttons' touch
		// areas.
		this.mScene = mScene;
	}

	@Override
	public void loadResource() {
		mBackTTR = mMainGame.loadTextureRegion("top/", "btn_back.png", 80, 80, mListBitmapTextureAtlas);
		mTitle = mMainGame.loadTextureRegion("top/", "title.png", 494, 96, mListBitmapTextureAtlas);
		mMore = mMainGame.loadTextureRegion("top/", "btn_gift.png", 80, 80, mListBitmapTextureAtlas);
	}
	
	@Override
	public void onAttached() {
		super.onAttached();
		// Regions must be loaded first because the layout below reads their sizes.
		loadResource();
		float pHeight = getHeight();
		// Buttons fill the bar height and keep the texture's aspect ratio; the 80x80 textures give
		// square buttons.
		float pWidth = mBackTTR.getWidth()*pHeight/mBackTTR.getHeight();
		float pX = 0, pY = 0;
		btnBack = new BaseButtonTop(pX, pY, pWidth, pHeight, mBackTTR, this.mVertexBufferObjectManager);
		attachChild(btnBack);
		btnBack.setmIButtonSprite(this);
		mScene.registerTouchArea(btnBack);
		btnBack.setScale(0.9f);
		
		pHeight = getHeight();
		pWidth = mMore.getWidth()*pHeight/mMore.getHeight();
		// Right-aligns the button so its right edge meets the bar's right edge.
		pY = 0;pX = getWidth()-pWidth;
		btnMore = new BaseButtonTop(pX, pY, pWidth, pHeight, mMore, this.mVertexBufferObjectManager);
		attachChild(btnMore);
		btnMore.setmIButtonSprite(this);
		mScene.registerTouchArea(btnMore);
		btnMore.setScale(0.9f);
		
		// Title is four sixths of the bar height, centred both ways; for height 96 it is 64 high
		// and 494*64/96, about 329, wide.
		float titleH = getHeight()/6*4;
		float titleW = mTitle.getWidth()*titleH/mTitle.getHeight();
		pX = getWidth()/2-titleW/2;pY = getHeight()/2-titleH/2;
		Sprite title = new Sprite(pX, pY,titleW, titleH, mTitle, this.mVertexBufferObjectManager);
		attachChild(title);
	}
	
	/**
	 * Fades the given rectangle in from alpha 0 to 1 over one second while it scales 0.8 to 1.2
	 * and back to 1 over two half-second steps, both running together.
	 */
	public void animation(Rectangle mRectangle) {
		final AlphaModifier mAlphaModifier = new AlphaModifier(1, 0, 1);
		final ScaleModifier mScaleModifier1 = new ScaleModifier(0.5f, 0.8f, 1.2f);
		final ScaleModifier mScaleModifier2 = new ScaleModifier(0.5f, 1.2f, 1f);
		final SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(mScaleModifier1, mScaleModifier2);
		final ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(mAlphaModifier, mEntityModifier);
		mRectangle.registerEntityModifier(mParallelEntityModifier);
	}

	@Override
	public Sprite onDown(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onUp(Sprite mSprite) {	
		return null;
	}

	@Override
	public Sprite onMove(Sprite mSprite) {
		return null;
	}

	/**
	 * Compares by reference; taps on other sprites do nothing and every path returns null.
	 */
	@Override
	public Sprite onClick(Sprite mSprite) {
		if (mSprite == btnBack) {
			mMainGame.onBackPressed();
		}else if (mSprite == btnMore) {
			UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
		}
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}
}
