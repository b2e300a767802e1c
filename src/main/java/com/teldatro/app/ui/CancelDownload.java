package com.teldatro.app.ui;

import android.content.DialogInterface;
import android.app.Activity;

/**
 * The user leaves while downloading: the download stops and the page closes.
 */
public class CancelDownload implements DialogInterface.OnClickListener {
	private final AppDetailView activity;

	public CancelDownload(AppDetailView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.downloading = false;
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}
}
