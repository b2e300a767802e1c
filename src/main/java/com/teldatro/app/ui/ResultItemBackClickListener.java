package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegalResultItem: hands on to WzIllegalResultItem.goBack().
 */
public class ResultItemBackClickListener implements View.OnClickListener {
	private final WzIllegalResultItem_ target;

	public ResultItemBackClickListener(WzIllegalResultItem_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.goBack();
	}
}
