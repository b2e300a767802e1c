package com.teldatro.app.ui;

import android.view.View;

/**
 * The click on a view of StoreDetail: hands on to StoreDetail.toggleCollect().
 */
public class StoreDetailCollectClickListener implements View.OnClickListener {
	private final StoreDetail_ target;

	public StoreDetailCollectClickListener(StoreDetail_ target) {
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		target.toggleCollect();
	}
}
