package com.teldatro.app.ui;

import android.content.DialogInterface;

/**
 * The plain notice of the app page: closes.
 */
public class DefalutListener implements DialogInterface.OnClickListener {
	private final AppDetailView activity;

	public DefalutListener(AppDetailView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
