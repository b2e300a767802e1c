/*
 * Closes the dialog that reports a running download when either of its buttons is pressed,
 * whichever button it is.
 */
package com.teldatro.app.ui;

import android.content.DialogInterface;

/**
 * "A download is running": closes.
 */
public class DialogOnclick implements DialogInterface.OnClickListener {
	private final AppDetailView activity;

	public DialogOnclick(AppDetailView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
