package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of AutoServiceMap: hands on to AutoServiceMap.onLocationClicked().
 */
public class LocationClickListener implements View.OnClickListener {
	private final AutoServiceMap_ target;

	public LocationClickListener(AutoServiceMap_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onLocationClicked();
	}
}
