/*
 * Starts the dialler with the store's number filled in; ACTION_DIAL leaves the call itself to the
 * user, so no call permission is needed.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialler with the store's telephone number.
 */
public class StoreDetailCallButtonClickListener implements View.OnClickListener {
	private final StoreDetail activity;

	public StoreDetailCallButtonClickListener(StoreDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Returns quietly while the store detail or its enterprise info is still null.
		if (activity.entDetail == null || activity.entDetail.getEnterIinfo() == null) {
			return;
		}
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.entDetail.getEnterIinfo().getTelephone())));
	}
}
