package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzQuaryBike: hands on to WzQuaryBike.onZoomOutClicked().
 */
public class WzQuaryBikeNarrowClickListener implements View.OnClickListener {
	private final WzQuaryBike_ target;

	public WzQuaryBikeNarrowClickListener(WzQuaryBike_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onZoomOutClicked();
	}
}
