package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegalWindos: hands on to WzIllegalWindos.goBack().
 */
public class WindosBackClickListener implements View.OnClickListener {
	private final WzIllegalWindos_ target;

	public WindosBackClickListener(WzIllegalWindos_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.goBack();
	}
}
