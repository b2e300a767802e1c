package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of IllegalSupportCity: hands on to IllegalSupportCity.goBack().
 */
public class IllegalSupportCityBackClickListener implements View.OnClickListener {
	private final IllegalSupportCity_ target;

	public IllegalSupportCityBackClickListener(IllegalSupportCity_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.goBack();
	}
}
