package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of CarCityChooseView: hands on to CarCityChooseView.onBackClicked().
 */
public class CityBackClickListener implements View.OnClickListener {
	private final CarCityChooseView_ target;

	public CityBackClickListener(CarCityChooseView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
