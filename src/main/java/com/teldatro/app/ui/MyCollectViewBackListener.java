package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of MyCollectView: hands on to MyCollectView.close().
 */
public class MyCollectViewBackListener implements View.OnClickListener {
	private final MyCollectView_ target;

	public MyCollectViewBackListener(MyCollectView_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.close();
	}
}
