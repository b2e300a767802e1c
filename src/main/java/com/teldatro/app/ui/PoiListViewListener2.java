package com.teldatro.app.ui;

import com.ab.view.listener.AbOnListViewListener;

/**
 * The second nearby list's pull gestures page as in the first.
 */
public class PoiListViewListener2 implements AbOnListViewListener {
	private final NearByText2 activity;

	public PoiListViewListener2(NearByText2 activity) {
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
