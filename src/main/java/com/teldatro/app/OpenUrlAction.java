package com.teldatro.app;

import com.teldatro.app.ui.ActivityBrowser_;

/**
 * The page opens another page in a new browser screen; after a payment there, that screen goes on to the
 * callback URL.
 */
public class OpenUrlAction implements Runnable {
	private final AbsWebView activity;
	private final String webUrl;
	private final String callbackUrl;
	private final String payType;

	public OpenUrlAction(AbsWebView activity, String webUrl, String callbackUrl, String payType) {
		this.activity = activity;
		this.webUrl = webUrl;
		this.callbackUrl = callbackUrl;
		this.payType = payType;
	}

	@Override
	public void run() {
		ActivityBrowser_.intent(activity).url(webUrl).withPaySuccessUrl(callbackUrl).start();
	}
}
