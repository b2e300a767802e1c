package com.teldatro.app.ui;

import com.ab.view.listener.AbOnListViewListener;

/**
 * The order list's pull gestures: the bottom loads the next page, a refresh reloads from the first.
 */
public class OrderListViewListener implements AbOnListViewListener {
	private final Order activity;

	public OrderListViewListener(Order activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.pageIndex = 0;
		activity.requestOrders();
	}

	@Override
	public void onLoadMore() {
		activity.loadNextPage();
	}
}
