package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzQuaryBike: hands on to WzQuaryBike.onBackClicked().
 */
public class WzQuaryBikeBackClickListener implements View.OnClickListener {
	private final WzQuaryBike_ target;

	public WzQuaryBikeBackClickListener(WzQuaryBike_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
