/*
 * Builds a geo:0,0?q= URI from the URL-encoded store address and hands it to a map app, falling
 * back to a toast with the address; nothing happens until the store's detail and its enterprise
 * info are loaded.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Shows the store's address in the device's map application.
 */
public class StoreDetailAddressClickListener implements View.OnClickListener {
	private final StoreDetail activity;

	public StoreDetailAddressClickListener(StoreDetail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.entDetail == null || activity.entDetail.getEnterIinfo() == null) {
			return;
		}
		Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(activity.entDetail.getEnterIinfo().getAddress()));
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// resolveActivity returns null when no installed app handles the URI, and startActivity
		// would then fail, so the address is shown as text instead.
		if (intent.resolveActivity(activity.getPackageManager()) != null) {
			activity.startActivity(intent);
		} else {
			activity.showToast(activity.entDetail.getEnterIinfo().getAddress());
		}
	}
}
