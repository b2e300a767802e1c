/*
 * Asks the user to confirm cancelling one order and, on yes, shows a progress dialog and sends the
 * cancel request for that order's id.
 */
package com.teldatro.app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.BaseAdapter;

import com.lorvavio.common.webapi.bean.OrderBean;
import com.teldatro.app.App;
import com.teldatro.app.R;

/**
 * An order's cancel button: after the user confirms, the cancel request goes out; the answer comes to
 * the order screen as event 150201.
 */
public class OrderCancelClickListener implements View.OnClickListener {
	private final BaseAdapter adapter;
	private final OrderBean order;

	public OrderCancelClickListener(BaseAdapter adapter, OrderBean order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View view) {
		// The cast needs the view to sit in an Order screen, else it throws ClassCastException;
		// that screen is also the one passed to the API call.
		final Order activity = (Order) view.getContext();
		new AlertDialog.Builder(activity).setTitle(R.string.common_alart_title).setMessage(R.string.order_ensure_cancel)
				.setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.showProgressDialog(activity.getString(R.string.common_receive_data));
						// The third argument is always an empty string; the no button has a null
						// listener, so it only closes the dialog.
						App.getApi().UserCancelOrder(activity, order.getOrderID(), "");
					}
				}).setNegativeButton(R.string.common_no, null).show();
	}
}
