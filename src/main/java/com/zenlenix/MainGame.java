/*
 * Shows a dialog whose background is loaded in onCreate and attaches a BaseScene to the main
 * scene. It then schedules, on the UI thread, the dialog to close after five seconds and the scene
 * to detach after ten. Touches on the main scene are logged and consumed.
 */
package com.zenlenix;

import android.os.Bundle;
import android.os.Handler;

import com.zenlenix.base.BaseDialog;
import com.zenlenix.base.BaseGame;
import com.zenlenix.base.BaseScene;
import com.zenlenix.mylog.Log;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class MainGame extends BaseGame {
	BaseDialog mBaseDialog;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// The dialog is built here, before onCreateScene calls showDialog on it.
		mBaseDialog = new BaseDialog(this);
		mBaseDialog.loadBg("hd/dialog/", "test.png", 359, 411);
	}

	@Override
	public void createResources() {
	}

	@Override
	public void createScene() {
	}

	@Override
	protected Scene onCreateScene() {
		super.onCreateScene();
		// Declared final so the delayed runnable can capture it.
		final BaseScene mBaseScene = new BaseScene(this);
		mBaseScene.onAttached(mainScene);
		mBaseDialog.showDialog();
		runOnUiThread(new Runnable() {

			public void run() {
				// The no-argument Handler binds to the current thread's looper, which here is the
				// UI thread.
				Handler mHandler = new Handler();
				mHandler.postDelayed(new Runnable() {
					public void run() {
						mBaseDialog.closeDialog();
					}
				}, 5000);
				Handler mHandler1 = new Handler();
				mHandler1.postDelayed(new Runnable() {
					public void run() {
						mBaseScene.onDetached(mainScene);
					}
				}, 10000);
			}
		});

		mainScene.setBackground(new Background(1, 0.5f, 0.5f));
		mainScene.setOnSceneTouchListener(new IOnSceneTouchListener() {
			
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
				Log.d("", "mainScene.setOnSceneTouchListener = " + pSceneTouchEvent.getAction());
				// Returning true marks every touch as handled.
				return true;
			}
		});
		return mainScene;
	}
}
