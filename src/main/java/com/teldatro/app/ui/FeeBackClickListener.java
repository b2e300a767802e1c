package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegalFee: hands on to WzIllegalFee.closePage().
 */
public class FeeBackClickListener implements View.OnClickListener {
	private final WzIllegalFee_ target;

	public FeeBackClickListener(WzIllegalFee_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.closePage();
	}
}
