package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegalCGResult: hands on to WzIllegalCGResult.closePage().
 */
public class WzIllegalCGResultBackClickListener implements View.OnClickListener {
	private final WzIllegalCGResult_ target;

	public WzIllegalCGResultBackClickListener(WzIllegalCGResult_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.closePage();
	}
}
