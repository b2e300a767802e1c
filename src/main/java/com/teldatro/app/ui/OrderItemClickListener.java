/*
 * Reacts to taps on rows of the list the Order screen shows.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorvavio.common.webapi.bean.OrderBean;

/**
 * An order was tapped: its detail screen opens with the order id as "name1".
 */
public class OrderItemClickListener implements AdapterView.OnItemClickListener {
	private final Order activity;

	public OrderItemClickListener(Order activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// Anything else at that position, null included, is ignored and nothing opens.
		if (item instanceof OrderBean) {
			Intent intent = new Intent(activity, FreeOrder_Detail_.class);
			intent.putExtra("name1", ((OrderBean) item).getOrderID());
			activity.startActivity(intent);
		}
	}
}
