package com.teldatro.app.ui;

import com.ab.view.listener.AbOnListViewListener;

/**
 * The store's service list has both pull gestures turned off: all its services come with the store at
 * once, so neither gesture has anything to do.
 */
public class StoreDetailListViewListener implements AbOnListViewListener {
	private final StoreDetail activity;

	public StoreDetailListViewListener(StoreDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
	}
}
