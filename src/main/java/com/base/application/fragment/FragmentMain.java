/*
 * A support-library fragment whose view is a single TextView showing the app_name string, built
 * fresh on each onCreateView call.
 */
package com.base.application.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.application.BaseMainApplications;
import com.base.application.R;

/** The first content fragment. */
public class FragmentMain extends Fragment {
	public BaseMainApplications mActivity;

	public FragmentMain() {
	}

	/**
	 * Keeps the activity for later use; the no-argument constructor leaves it null, and that is
	 * the constructor the framework calls when it recreates the fragment.
	 */
	public FragmentMain(BaseMainApplications mActivity) {
		this.mActivity = mActivity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(inflater.getContext());
		view.setText(R.string.app_name);
		return view;
	}
}
