package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegalResultTab: hands on to WzIllegalResultTab.goBack().
 */
public class ResultTabBackClickListener implements View.OnClickListener {
	private final WzIllegalResultTab_ target;

	public ResultTabBackClickListener(WzIllegalResultTab_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.goBack();
	}
}
