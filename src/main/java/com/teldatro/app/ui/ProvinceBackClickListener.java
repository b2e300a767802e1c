package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of CarProvinceChooseView: hands on to CarProvinceChooseView.onBackClicked().
 */
public class ProvinceBackClickListener implements View.OnClickListener {
	private final CarProvinceChooseView_ target;

	public ProvinceBackClickListener(CarProvinceChooseView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
