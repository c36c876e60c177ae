/*
 * Screen that hosts a MainLayout whose menu can be toggled, plus a content area holding one
 * fragment at a time. onCreate makes the window full-screen and title-less, wires the menu button
 * to toggle the layout, and adds a FragmentMain on first creation; setFragment later swaps the
 * content area's fragment. Back closes an open menu first and finishes the activity only when the
 * menu is hidden.
 */
package com.base.application;

import admob.libs.MyLibFragment;
import admob.libs.util.UtilActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.application.fragment.FragmentMain;
import com.base.application.layout.MainLayout;

public class BaseMainApplications extends MyLibFragment {
	public MainLayout mainLayout;
	public LinearLayout layout_right_top_title, layout_menu;
	public TextView txtTitle;
	public ImageButton btMenu;
	public FragmentMain fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, or the window feature request fails.
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_main);

		mainLayout = (MainLayout) findViewById(R.id.mainLayout);
		layout_right_top_title = (LinearLayout) findViewById(R.id.layout_right_top_title);
		txtTitle = (TextView) findViewById(R.id.activity_main_content_title);
		btMenu = (ImageButton) findViewById(R.id.activity_main_content_button_menu);
		btMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				toggleMenu(v);

			}
		});
		layout_menu = (LinearLayout) findViewById(R.id.layout_menu);

		// On recreation the fragment manager restores the previous fragment itself, so adding
		// another would stack a duplicate; the fragment field then stays null.
		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			fragment = new FragmentMain(this);
			ft.add(R.id.activity_main_content_fragment, fragment);
			ft.commit();
		}
	}

	public void setFragment(Fragment mFragment) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// replace removes whichever fragment occupies the content area, including the initial
		// FragmentMain, and no back-stack entry is added.
		ft.replace(R.id.activity_main_content_fragment, mFragment);

		ft.commit();
	}

	public void setTitle(String txttitle) {
		txtTitle.setText(txttitle);
	}

	public void toggleMenu(View v) {
		mainLayout.toggleMenu();
	}
	@Override
	public void onBackPressed() {
		// A first back press with the menu open only closes it; a second press finishes the
		// activity.
		if (mainLayout.isMenuShown()) {
			mainLayout.toggleMenu();
		} else {
			finish();
		}
	}
}
