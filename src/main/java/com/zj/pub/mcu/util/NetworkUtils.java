/*
 * Two network checks for the live player: sorting a stream address by its scheme, and asking the
 * system whether an active network is connected.
 */
package com.zj.pub.mcu.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks of the live player.
 */
public class NetworkUtils {
	public static final int URL_UNKNOWN = 0;
	public static final int URL_RTSP = 1;
	public static final int URL_HTTP = 2;

	/** The kind of stream address: 1 for rtsp://, 2 for http(s)://, 0 otherwise. */
	public static int getUrlType(String url) {
		if (url == null) {
			return URL_UNKNOWN;
		}
		String lower = url.trim().toLowerCase();
		if (lower.startsWith("rtsp://")) {
			return URL_RTSP;
		}
		if (lower.startsWith("http://") || lower.startsWith("https://")) {
			return URL_HTTP;
		}
		return URL_UNKNOWN;
	}

	/**
	 * False when the connectivity service is missing, when there is no active network, or when it
	 * is not connected yet.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
