package com.teldatro.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A page of Main's tabs: it shows its title (none for the blank pages between the tabs).
 */
public class TabPageFragment extends Fragment {
	private final int titleRes;

	protected TabPageFragment(int titleRes) {
		this.titleRes = titleRes;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.DKGRAY);
		view.setTextSize(18);
		if (titleRes != 0) {
			view.setText(titleRes);
		}
		return view;
	}
}
