package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of DriverSubmit: hands on to DriverSubmit.submit().
 */
public class GoClickListener implements View.OnClickListener {
	private final DriverSubmit_ target;

	public GoClickListener(DriverSubmit_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.submit();
	}
}
