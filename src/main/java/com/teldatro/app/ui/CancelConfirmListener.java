package com.teldatro.app.ui;

import android.content.DialogInterface;

/**
 * The user confirmed cancelling the service on the cancel screen. The service's cancel request (event
 * 210008, which the screen handles) is not among the web-API library's requests, so the screen is told
 * that it cannot be sent.
 */
public class CancelConfirmListener implements DialogInterface.OnClickListener {
	private final MyOrderCancelView activity;

	public CancelConfirmListener(MyOrderCancelView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.showToast("退订请求暂不可用");
	}
}
