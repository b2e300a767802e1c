package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of WzIllegalFee: hands on to WzIllegalFee.openCcbApp().
 */
public class FeeBankJsClickListener implements View.OnClickListener {
	private final WzIllegalFee_ target;

	public FeeBankJsClickListener(WzIllegalFee_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.openCcbApp();
	}
}
