package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegalCG: hands on to WzIllegalCG.closePage().
 */
public class WzIllegalCGBackClickListener implements View.OnClickListener {
	private final WzIllegalCG_ target;

	public WzIllegalCGBackClickListener(WzIllegalCG_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.closePage();
	}
}
