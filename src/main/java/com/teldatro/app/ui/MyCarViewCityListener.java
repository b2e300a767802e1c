package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of MyCarView: hands on to MyCarView.onCityClicked().
 */
public class MyCarViewCityListener implements View.OnClickListener {
	private final MyCarView_ target;

	public MyCarViewCityListener(MyCarView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onCityClicked();
	}
}
