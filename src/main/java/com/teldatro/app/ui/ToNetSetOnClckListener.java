/*
 * Dialog button handler that closes the dialog and sends the user to the system's wireless
 * settings.
 */
package com.teldatro.app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * "Check the network": opens the system's network settings.
 */
public class ToNetSetOnClckListener implements DialogInterface.OnClickListener {
	private final AppDetailView activity;

	public ToNetSetOnClckListener(AppDetailView activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Dismissed first so the dialog is gone when the user comes back from settings.
		dialog.dismiss();
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
