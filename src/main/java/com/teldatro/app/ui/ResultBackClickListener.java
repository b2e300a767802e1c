package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzQuaryJSZResult: hands on to WzQuaryJSZResult.onBackClicked().
 */
public class ResultBackClickListener implements View.OnClickListener {
	private final WzQuaryJSZResult_ target;

	public ResultBackClickListener(WzQuaryJSZResult_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.onBackClicked();
	}
}
