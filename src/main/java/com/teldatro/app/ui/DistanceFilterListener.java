package com.teldatro.app.ui;

import com.teldatro.app.widget.FilterListAdapter;

/**
 * A distance was chosen: it becomes the search radius and the list reloads (mode 1).
 */
public class DistanceFilterListener implements FilterListAdapter.OnSelectListener {
	private final NearByText activity;

	public DistanceFilterListener(NearByText activity) {
		this.activity = activity;
	}

	@Override
	public void getValue(String value, String lable) {
		try {
			activity.radius = Integer.parseInt(value);
		} catch (NumberFormatException e) {
			// keeps the radius it had
		}
		activity.onFilterChanged(activity.distanceFilter, value, lable, 1, 0);
	}
}
