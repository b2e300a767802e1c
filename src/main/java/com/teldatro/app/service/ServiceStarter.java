package com.teldatro.app.service;

import android.content.Context;

/**
 * Starts the car-services app's background work when the device has booted. That app's background
 * service is not part of this source tree, so there is nothing to start.
 */
public class ServiceStarter {
	public static void start(Context context, boolean onBoot) {
	}
}
