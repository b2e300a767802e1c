package com.teldatro.app.ui;

import android.content.DialogInterface;

/**
 * The user downloads the app: the use is reported and the download runs off the main thread.
 */
public class ReDownOnClickListener implements DialogInterface.OnClickListener {
	private final AppDetailView activity;

	public ReDownOnClickListener(AppDetailView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.syncClient();
		new Thread(activity.new DownloadRunnable()).start();
	}
}
