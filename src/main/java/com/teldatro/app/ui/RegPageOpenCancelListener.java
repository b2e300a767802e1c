package com.teldatro.app.ui;

import android.content.DialogInterface;

/**
 * The user declined the fee: the question closes and nothing is sent.
 */
public class RegPageOpenCancelListener implements DialogInterface.OnClickListener {
	private final RegPageOpen activity;

	public RegPageOpenCancelListener(RegPageOpen activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
