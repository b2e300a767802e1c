package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of MyCarView: hands on to MyCarView.onBackClicked().
 */
public class MyCarViewBackListener implements View.OnClickListener {
	private final MyCarView_ target;

	public MyCarViewBackListener(MyCarView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
