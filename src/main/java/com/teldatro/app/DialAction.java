package com.teldatro.app;

import android.content.Intent;
import android.net.Uri;

/**
 * The page dials a number: opens the dialler with it.
 */
public class DialAction implements Runnable {
	private final AbsWebView activity;
	private final String phoneNumber;

	public DialAction(AbsWebView activity, String phoneNumber) {
		this.activity = activity;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
	}
}
