package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of StoreDetail: hands on to StoreDetail.finishWithResult().
 */
public class StoreDetailBackClickListener implements View.OnClickListener {
	private final StoreDetail_ target;

	public StoreDetailBackClickListener(StoreDetail_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.finishWithResult();
	}
}
