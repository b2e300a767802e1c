package com.teldatro.app.ui;

import android.widget.RadioGroup;

/**
 * A state tab was chosen: the first shows every order (-1), the n-th the orders in state n-1; the list
 * reloads from its first page.
 */
public class OrderTabChangeListener implements RadioGroup.OnCheckedChangeListener {
	private final Order activity;

	public OrderTabChangeListener(Order activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int index = group.indexOfChild(group.findViewById(checkedId));
		activity.orderStateFilter = index <= 0 ? -1 : index - 1;
		activity.pageIndex = 0;
		if (activity.mobile != null && activity.mobile.length() > 0) {
			activity.requestOrders();
		}
	}
}
