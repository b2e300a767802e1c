package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of DriverSubmit: hands on to DriverSubmit.decreaseDriverNum().
 */
public class DelClickListener implements View.OnClickListener {
	private final DriverSubmit_ target;

	public DelClickListener(DriverSubmit_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.decreaseDriverNum();
	}
}
