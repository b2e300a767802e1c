package com.teldatro.app;

/**
 * Loads the web screen's page again.
 */
public class ReloadTask implements Runnable {
	private final AbsWebView activity;

	public ReloadTask(AbsWebView activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.webView.loadUrl(activity.url);
	}
}
