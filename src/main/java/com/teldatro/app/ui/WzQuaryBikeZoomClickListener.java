package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzQuaryBike: hands on to WzQuaryBike.onZoomInClicked().
 */
public class WzQuaryBikeZoomClickListener implements View.OnClickListener {
	private final WzQuaryBike_ target;

	public WzQuaryBikeZoomClickListener(WzQuaryBike_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onZoomInClicked();
	}
}
