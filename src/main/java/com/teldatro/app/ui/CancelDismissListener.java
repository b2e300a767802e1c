package com.teldatro.app.ui;

import android.content.DialogInterface;

/**
 * The user kept the service: the question closes.
 */
public class CancelDismissListener implements DialogInterface.OnClickListener {
	private final MyOrderCancelView activity;

	public CancelDismissListener(MyOrderCancelView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
