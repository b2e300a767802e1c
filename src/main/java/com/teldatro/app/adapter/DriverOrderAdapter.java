package com.teldatro.app.adapter;

import android.content.Context;

import com.lorvavio.common.webapi.bean.DriverOrder;

import java.util.List;

/**
 * Designated-driver orders: where from over when, how many drivers and the order number.
 */
public class DriverOrderAdapter extends RowAdapter<DriverOrder> {
	public DriverOrderAdapter(Context context, List<DriverOrder> orders, int layout) {
		super(context, orders, layout);
	}

	@Override
	protected String title(DriverOrder order, int position) {
		return order.getStartAddr();
	}

	@Override
	protected String detail(DriverOrder order, int position) {
		return join(order.getReserveTime(), order.getDriverNum() + "位司机", order.getSerialNum());
	}
}
