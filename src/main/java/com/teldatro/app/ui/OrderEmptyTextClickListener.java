package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;

/**
 * The empty list's text was tapped: without a logged-in user the login screen opens, else the orders
 * are asked for again.
 */
public class OrderEmptyTextClickListener implements View.OnClickListener {
	private final Order activity;

	public OrderEmptyTextClickListener(Order activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.mobile = activity.abSharedPreferences.getString("mobile", "");
		if (activity.mobile.length() == 0) {
			activity.startActivity(new Intent(activity, Login_.class));
		} else {
			activity.pageIndex = 0;
			activity.requestOrders();
		}
	}
}
