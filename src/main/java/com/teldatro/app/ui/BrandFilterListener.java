package com.teldatro.app.ui;

import com.teldatro.app.widget.FilterListAdapter;

/**
 * A brand was chosen: the list reloads for it (mode 2).
 */
public class BrandFilterListener implements FilterListAdapter.OnSelectListener {
	private final NearByText activity;

	public BrandFilterListener(NearByText activity) {
		this.activity = activity;
	}

	@Override
	public void getValue(String value, String lable) {
		activity.onFilterChanged(activity.brandFilter, value, lable, 2, 1);
	}
}
