package com.teldatro.app.ui;

import com.ab.view.listener.AbOnListViewListener;

/**
 * The nearby list's pull gestures page like its next and previous buttons: the bottom loads the next page,
 * a pull at the top the previous one.
 */
public class PoiListViewListener implements AbOnListViewListener {
	private final NearByText activity;

	public PoiListViewListener(NearByText activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadPrevPage();
	}

	@Override
	public void onLoadMore() {
		activity.loadNextPage();
	}
}
