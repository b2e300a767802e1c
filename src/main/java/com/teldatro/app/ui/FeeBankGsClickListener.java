package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegalFee: hands on to WzIllegalFee.openIcbcApp().
 */
public class FeeBankGsClickListener implements View.OnClickListener {
	private final WzIllegalFee_ target;

	public FeeBankGsClickListener(WzIllegalFee_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.openIcbcApp();
	}
}
