package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of AutoServiceMap: hands on to AutoServiceMap.onBackClicked().
 */
public class MapClickListener implements View.OnClickListener {
	private final AutoServiceMap_ target;

	public MapClickListener(AutoServiceMap_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
