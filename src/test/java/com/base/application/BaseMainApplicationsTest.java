/*
 * Robolectric tests of BaseMainApplications: a full-screen start with FragmentMain in the content
 * container, the menu button and back key, recreation, and fragment and title changes.
 */
package com.base.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.base.application.fragment.FragmentMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseMainApplicationsTest {
	BaseMainApplications activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(BaseMainApplications.class).setup().get();
	}

	/**
	 * The fragment currently in the content container.
	 */
	Fragment content() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_fragment);
	}

	@Test
	public void startsFullScreenWithMenuButtonAndFragmentMain() {
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.btMenu.isShown());
		assertTrue(content() instanceof FragmentMain);
		assertTrue(content().getView().isShown());
	}

	@Test
	public void menuButtonTogglesTheMenuAndBackClosesItThenFinishes() {
		// The first click shows the menu, the second hides it and the third shows it again; the
		// first back then only closes the menu, and the second finishes the activity.
		activity.btMenu.performClick();
		assertEquals(View.VISIBLE, activity.layout_menu.getVisibility());
		activity.btMenu.performClick();
		assertFalse(activity.mainLayout.isMenuShown());
		activity.btMenu.performClick();
		activity.onBackPressed();
		assertEquals(View.GONE, activity.layout_menu.getVisibility());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void recreatingKeepsOneContentFragment() {
		activity = Robolectric.buildActivity(BaseMainApplications.class).setup().recreate().get();
		// After recreation the restored fragment is the only one, so the content isn't added
		// twice.
		assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
		assertTrue(content().getView().isShown());
	}

	@Test
	public void setFragmentAndSetTitle() {
		Fragment other = new Fragment();
		activity.setFragment(other);
		// The transaction from setFragment takes effect only once pending transactions run.
		activity.getSupportFragmentManager().executePendingTransactions();
		assertSame(other, content());
		activity.setTitle("Other");
		// setTitle writes into txtTitle.
		assertEquals("Other", activity.txtTitle.getText().toString());
	}
}
