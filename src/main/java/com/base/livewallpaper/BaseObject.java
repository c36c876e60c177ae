/*
 * Gives game objects a handle on the wallpaper service, its vertex buffer manager and an atlas
 * list that starts empty. It also loads single asset images into textures. loadTextureRegion
 * creates a bilinear atlas of the given size and places the asset at its top-left corner. It then
 * loads the atlas to the GPU and appends it to the list passed in as an argument.
 */
package com.base.livewallpaper;

import com.base.livewallpaper.mylog.Log;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseObject {
	/**
	 * Starts empty. Callers can pass it to loadTextureRegion so that their atlases are recorded in
	 * one place.
	 */
	public ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	public VertexBufferObjectManager mVertexBufferObjectManager;
	public MainBaseLiveWallpaperService mMainBaseLiveWallpaperService; 
	public BaseObject(MainBaseLiveWallpaperService mMainBaseLiveWallpaperService) {
		this.mMainBaseLiveWallpaperService = mMainBaseLiveWallpaperService;
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		mVertexBufferObjectManager = mMainBaseLiveWallpaperService.getVertexBufferObjectManager();
		
	}
	/**
	 * The atlas must be at least the image's size, because the region sits at (0,0).
	 * setAssetBasePath is static, so the path stays set for later asset loads anywhere. A failure
	 * while creating or loading is logged and gives null, and the atlas is then not added to the
	 * list.
	 */
	public ITextureRegion loadTextureRegion(String mAssetBasePath,String name, int widthTexture, int heightTexture, ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas) {
		BitmapTextureAtlas mBitmapTextureAtlas = null;
		ITextureRegion mTextureRegion = null;
		try {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(mAssetBasePath);
			mBitmapTextureAtlas = new BitmapTextureAtlas(mMainBaseLiveWallpaperService.getTextureManager(), widthTexture, heightTexture, TextureOptions.BILINEAR);
			mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, mMainBaseLiveWallpaperService, name, 0, 0);
			mBitmapTextureAtlas.load();
			mListBitmapTextureAtlas.add(mBitmapTextureAtlas);
		} catch (Exception e) {
			Log.e("", "loadTextureRegion false e = " + e.toString());
			mTextureRegion = null;
		}
		return mTextureRegion;
	}

}
