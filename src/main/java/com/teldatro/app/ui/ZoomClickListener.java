package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of AutoServiceMap: hands on to AutoServiceMap.onZoomInClicked().
 */
public class ZoomClickListener implements View.OnClickListener {
	private final AutoServiceMap_ target;

	public ZoomClickListener(AutoServiceMap_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onZoomInClicked();
	}
}
