package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of DriverSubmit: hands on to DriverSubmit.showPopup().
 */
public class PopupClickListener implements View.OnClickListener {
	private final DriverSubmit_ target;

	public PopupClickListener(DriverSubmit_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.showPopup();
	}
}
