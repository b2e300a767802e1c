package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of NearByText2: hands on to NearByText2.loadPrevPage().
 */
public class PrevClickListener implements View.OnClickListener {
	private final NearByText2_ target;

	public PrevClickListener(NearByText2_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.loadPrevPage();
	}
}
