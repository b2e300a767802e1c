package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzQuaryCar: hands on to WzQuaryCar.onProvinceClicked().
 */
public class WzQuaryCarProvinceClickListener implements View.OnClickListener {
	private final WzQuaryCar_ target;

	public WzQuaryCarProvinceClickListener(WzQuaryCar_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onProvinceClicked();
	}
}
