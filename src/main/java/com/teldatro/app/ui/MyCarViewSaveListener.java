package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of MyCarView: hands on to MyCarView.onSaveClicked().
 */
public class MyCarViewSaveListener implements View.OnClickListener {
	private final MyCarView_ target;

	public MyCarViewSaveListener(MyCarView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onSaveClicked();
	}
}
