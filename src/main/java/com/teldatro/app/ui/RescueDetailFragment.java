/*
 * Builds a centred, dark-grey text view naming the rescue service that the "detail" argument
 * picks.
 */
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
 * A rescue service page of AutoServiceRescueTab: "detail" 25 is the jump start, 26 the tyre change.
 */
public class RescueDetailFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With no arguments, or no "detail" key (getInt then gives 0), detail is 0 and the generic
		// road rescue text shows, as for any value but 25 or 26.
		int detail = getArguments() == null ? 0 : getArguments().getInt("detail");
		TextView view = new TextView(getActivity());
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.DKGRAY);
		view.setTextSize(18);
		view.setText(detail == 25 ? "搭电救援" : detail == 26 ? "换胎救援" : "道路救援");
		return view;
	}
}
