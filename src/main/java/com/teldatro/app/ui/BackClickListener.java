package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of DriverSubmit: hands on to DriverSubmit.goBack().
 */
public class BackClickListener implements View.OnClickListener {
	private final DriverSubmit_ target;

	public BackClickListener(DriverSubmit_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.goBack();
	}
}
