package com.teldatro.app.ui;

import android.content.DialogInterface;

/**
 * The user stays while the download runs: the question closes.
 */
public class ReturnAgainClickL implements DialogInterface.OnClickListener {
	private final AppDetailView activity;

	public ReturnAgainClickL(AppDetailView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
