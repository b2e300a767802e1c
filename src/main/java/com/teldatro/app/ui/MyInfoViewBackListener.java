package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of MyInfoView: hands on to MyInfoView.close().
 */
public class MyInfoViewBackListener implements View.OnClickListener {
	private final MyInfoView_ target;

	public MyInfoViewBackListener(MyInfoView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.close();
	}
}
