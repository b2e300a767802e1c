package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of MyCarView: hands on to MyCarView.onProvinceClicked().
 */
public class MyCarViewProvinceListener implements View.OnClickListener {
	private final MyCarView_ target;

	public MyCarViewProvinceListener(MyCarView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onProvinceClicked();
	}
}
