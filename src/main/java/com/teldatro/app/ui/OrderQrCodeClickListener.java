package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import com.lorvavio.common.webapi.bean.OrderBean;

/**
 * An order's QR code was tapped: it is shown full size, as from the order's detail screen (name1 the code,
 * name2 the service, name3 and name4 the first and last day).
 */
public class OrderQrCodeClickListener implements View.OnClickListener {
	private final BaseAdapter adapter;
	private final OrderBean order;

	public OrderQrCodeClickListener(BaseAdapter adapter, OrderBean order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(view.getContext(), QRCodeActivity.class);
		intent.putExtra("name1", order.getQRCode());
		intent.putExtra("name2", order.getServiceName());
		intent.putExtra("name3", day(order.getCreatetime()));
		intent.putExtra("name4", day(order.getEndTime()));
		view.getContext().startActivity(intent);
	}

	private static String day(String time) {
		if (time == null) {
			return "";
		}
		int space = time.indexOf(' ');
		return space < 0 ? time : time.substring(0, space);
	}
}
