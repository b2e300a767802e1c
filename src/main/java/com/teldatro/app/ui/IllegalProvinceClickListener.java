package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of Illegal: hands on to Illegal.onProvinceClicked().
 */
public class IllegalProvinceClickListener implements View.OnClickListener {
	private final Illegal_ target;

	public IllegalProvinceClickListener(Illegal_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onProvinceClicked();
	}
}
