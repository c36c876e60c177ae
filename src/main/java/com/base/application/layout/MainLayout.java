package com.base.application.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.base.application.R;

/** The sliding-menu layout: the menu panel layout_menu beside the content, shown or hidden. */
public class MainLayout extends LinearLayout {

	public MainLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isMenuShown() {
		return findViewById(R.id.layout_menu).getVisibility() == View.VISIBLE;
	}

	public void toggleMenu() {
		findViewById(R.id.layout_menu).setVisibility(isMenuShown() ? View.GONE : View.VISIBLE);
	}
}
