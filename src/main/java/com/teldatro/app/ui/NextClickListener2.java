package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of NearByText: hands on to NearByText.loadNextPage().
 */
public class NextClickListener2 implements View.OnClickListener {
	private final NearByText_ target;

	public NextClickListener2(NearByText_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.loadNextPage();
	}
}
