package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of AutoServiceRescueTab: hands on to AutoServiceRescueTab.onBackClicked().
 */
public class RescueBackClickListener implements View.OnClickListener {
	private final AutoServiceRescueTab_ target;

	public RescueBackClickListener(AutoServiceRescueTab_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
