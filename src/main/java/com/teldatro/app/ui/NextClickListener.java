package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of NearByText2: hands on to NearByText2.loadNextPage().
 */
public class NextClickListener implements View.OnClickListener {
	private final NearByText2_ target;

	public NextClickListener(NearByText2_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.loadNextPage();
	}
}
