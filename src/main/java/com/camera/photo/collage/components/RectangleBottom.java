/*
 * Dark bottom toolbar that, once attached to the scene, loads six 150x150 button textures and lays
 * the buttons out in equal slots across its width. Each button reports clicks back to this bar,
 * which sends each one to a MainGame action or a Google Play listing. A highlight rectangle sits
 * off-screen at x = -1000 and is moved under the overlay button when MainGame.clickButtonOverlay
 * returns true.
 */
package com.camera.photo.collage.components;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.util.UtilLib;

import com.camera.photo.collage.Config;
import com.camera.photo.collage.MainGame;
import com.camera.photo.collage.base.BaseButton;
import com.camera.photo.collage.myinterface.IButtonSprite;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleBottom extends RectangleBaseNotClip implements IButtonSprite {
	BaseButton btnFrame, btnOverlay, btnGallery, btnSave, btnShare, btnMore;
	Rectangle mRectangleSelect;
	ITextureRegion mbtnSelectFrameTTR, mbtnOverlayTTR, mbtnGalleryTTR, mbtnSaveTTR, mbtnMoreTTR, mbtnShareTTR;

	public RectangleBottom(MainGame mMainGame,Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame,mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		setColor(38f / 255f, 38f / 255f,38f / 255f);
	}

	@Override
	public void loadResource() {
		// Every region goes into the shared atlas list; the frame region's size is later used to
		// size all six buttons.
		mbtnSelectFrameTTR = mMainGame.loadTextureRegion("bottom/", "btn_frame.png", 150, 150, mListBitmapTextureAtlas);
		mbtnOverlayTTR = mMainGame.loadTextureRegion("bottom/", "btn_overlays.png", 150, 150, mListBitmapTextureAtlas);
		mbtnSaveTTR = mMainGame.loadTextureRegion("bottom/", "btn_save.png", 150, 150, mListBitmapTextureAtlas);
		mbtnShareTTR = mMainGame.loadTextureRegion("bottom/", "btn_share.png", 150, 150, mListBitmapTextureAtlas);
		mbtnGalleryTTR = mMainGame.loadTextureRegion("bottom/", "btn_gallery.png", 150, 150, mListBitmapTextureAtlas);
		mbtnMoreTTR = mMainGame.loadTextureRegion("bottom/", "btn_more.png", 150, 150, mListBitmapTextureAtlas);
	}

	@Override
	public void onAttached() {
		super.onAttached();
		// Resources must load before layout, because iniRectangleToolsBottom reads
		// mbtnSelectFrameTTR's size and would fail on a null region.
		loadResource();
		iniRectangleToolsBottom();
	}

	/**
	 * Splits the width into six slots and scales each square button to fit its slot, or the bar
	 * height if the slot is too tall. Example: width 720, height 100 gives slots of 120; a 150x150
	 * texture scales to 120 high, which exceeds 100, so buttons become 100x100 at pY 0.
	 */
	public void iniRectangleToolsBottom() {
		int numberButton = 7 - 1;
		float pWidthStart = getWidth() / numberButton;
		float pHeight = mbtnSelectFrameTTR.getHeight() * pWidthStart / mbtnSelectFrameTTR.getWidth();
		float pWidth = pWidthStart;
		if (pHeight > getHeight()) {
			pWidth = getHeight();
			pHeight = mbtnSelectFrameTTR.getHeight() * pWidth / mbtnSelectFrameTTR.getWidth();
		}
		int index = 0;
		// pX centres a button of width pWidth in slot index-1: for index 1 in the example, 120 -
		// 60 - 50 = 10, so the button spans 10 to 110 around the slot centre 60.
		float pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		float pY = getHeight() / 2 - pHeight / 2;
		// Highlight is full bar height and button width; it is attached before the buttons so it
		// draws behind them.
		mRectangleSelect = new Rectangle(pX, 0, pWidth, getHeight(), this.mVertexBufferObjectManager);
		mRectangleSelect.setColor(22f / 255f, 48f / 255f, 53f / 255f);
		// Parking it at -1000 hides it until the overlay button is chosen.
		mRectangleSelect.setPosition(-1000, 0);
		attachChild(mRectangleSelect);
		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnFrame = new BaseButton(pX, pY, pWidth, pHeight, mbtnSelectFrameTTR, this.mVertexBufferObjectManager);
		btnFrame.setScaleUp(0.9f);
		btnFrame.setmIButtonSprite(this);
		mScene.registerTouchArea(btnFrame);
		attachChild(btnFrame);
		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnOverlay = new BaseButton(pX, pY, pWidth, pHeight, mbtnOverlayTTR, this.mVertexBufferObjectManager);
		btnOverlay.setScaleUp(0.9f);
		btnOverlay.setmIButtonSprite(this);
		mScene.registerTouchArea(btnOverlay);
		attachChild(btnOverlay);
		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnGallery = new BaseButton(pX, pY, pWidth, pHeight, mbtnGalleryTTR, this.mVertexBufferObjectManager);
		btnGallery.setScaleUp(0.9f);
		btnGallery.setmIButtonSprite(this);
		mScene.registerTouchArea(btnGallery);
		attachChild(btnGallery);
		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnSave = new BaseButton(pX, pY, pWidth, pHeight, mbtnSaveTTR, this.mVertexBufferObjectManager);
		btnSave.setScaleUp(0.9f);
		btnSave.setmIButtonSprite(this);
		mScene.registerTouchArea(btnSave);
		attachChild(btnSave);
		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnShare = new BaseButton(pX, pY, pWidth, pHeight, mbtnShareTTR, this.mVertexBufferObjectManager);
		btnShare.setScaleUp(0.9f);
		btnShare.setmIButtonSprite(this);
		mScene.registerTouchArea(btnShare);
		attachChild(btnShare);
		// Uses index + 1 without incrementing, placing the sixth button in the last slot: 6*120 -
		// 60 - 50 = 610 in the example.
		pX = (index + 1) * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnMore = new BaseButton(pX, pY, pWidth, pHeight, mbtnMoreTTR, this.mVertexBufferObjectManager);
		btnMore.setScaleUp(0.9f);
		btnMore.setmIButtonSprite(this);
		mScene.registerTouchArea(btnMore);
		attachChild(btnMore);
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
	 * Finds the tapped button by reference; taps on any other sprite do nothing and every path
	 * returns null.
	 */
	@Override
	public Sprite onClick(final Sprite mSprite) {
		if (mSprite == btnFrame) {
			mMainGame.nextSelectFrame();
		} else if (mSprite == btnOverlay) {
			// The overlay toggle and highlight move are handed to MyLibUtil.handlerDoWork rather
			// than run inline.
			MyLibUtil.handlerDoWork(new IHandler() {
				
				@Override
				public void doWork() {
					if (mMainGame.clickButtonOverlay()) {
						mRectangleSelect.setPosition(mSprite.getX(), mRectangleSelect.getY());		
					}else {
						mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());		
					}					
				}
			});
			
		} else if (mSprite == btnMore) {
			UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
		} else if (mSprite == btnGallery) {
				mMainGame.showDialogChooseImage();
		} else if (mSprite == btnSave) {
				// File name is Config.NAME_PHOTO_SAVE plus the current time in milliseconds plus
				// ".png"; the "SAVE" or "SHARE" mode string selects what MainGame.capture does
				// with it.
				mMainGame.capture(Config.NAME_PHOTO_SAVE +System.currentTimeMillis()+".png", "SAVE",null,null);
		} else if (mSprite == btnShare) {
				mMainGame.capture(Config.NAME_PHOTO_SAVE +System.currentTimeMillis()+".png", "SHARE",null,null);
		}
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}
	/**
	 * Only valid after onAttached has created mRectangleSelect; otherwise it throws a
	 * NullPointerException.
	 */
	public void hideRectangleSelect() {
		mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());		
	}
}
