package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of Illegal: hands on to Illegal.onCityClicked().
 */
public class IllegalCityClickListener implements View.OnClickListener {
	private final Illegal_ target;

	public IllegalCityClickListener(Illegal_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onCityClicked();
	}
}
