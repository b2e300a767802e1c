package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of IllegalSupportProvince: hands on to IllegalSupportProvince.goBack().
 */
public class IllegalSupportProvinceBackClickListener implements View.OnClickListener {
	private final IllegalSupportProvince_ target;

	public IllegalSupportProvinceBackClickListener(IllegalSupportProvince_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.goBack();
	}
}
