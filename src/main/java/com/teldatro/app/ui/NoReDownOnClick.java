package com.teldatro.app.ui;

import android.content.DialogInterface;

/**
 * The user does not download: the question closes.
 */
public class NoReDownOnClick implements DialogInterface.OnClickListener {
	private final AppDetailView activity;

	public NoReDownOnClick(AppDetailView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
