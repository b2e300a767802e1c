package com.teldatro.app.ui;

import com.ab.view.listener.AbOnListViewListener;

/**
 * Pulling the collection down asks for it again; the answer also stops the refresh indicator.
 */
public class MyCollectRefreshListener implements AbOnListViewListener {
	private final MyCollectView activity;

	public MyCollectRefreshListener(MyCollectView activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.refreshing = true;
		activity.fetchCookie();
	}

	@Override
	public void onLoadMore() {
	}
}
