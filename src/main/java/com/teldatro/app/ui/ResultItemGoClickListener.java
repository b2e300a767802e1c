package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegalResultItem: hands on to WzIllegalResultItem.openFeeActivity().
 */
public class ResultItemGoClickListener implements View.OnClickListener {
	private final WzIllegalResultItem_ target;

	public ResultItemGoClickListener(WzIllegalResultItem_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.openFeeActivity();
	}
}
