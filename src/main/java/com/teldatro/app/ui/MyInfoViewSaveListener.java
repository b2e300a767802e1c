package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of MyInfoView: hands on to MyInfoView.saveInfo().
 */
public class MyInfoViewSaveListener implements View.OnClickListener {
	private final MyInfoView_ target;

	public MyInfoViewSaveListener(MyInfoView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.saveInfo();
	}
}
