package com.teldatro.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The handler of a web screen: a message carrying a URL loads it, an empty one loads the error page.
 */
public class WebViewHandler extends Handler {
	private final AbsWebView activity;

	public WebViewHandler(AbsWebView activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.webView == null) {
			return;
		}
		if (msg.obj instanceof String) {
			activity.webView.loadUrl((String) msg.obj);
		} else {
			activity.webView.loadUrl(activity.error_url);
		}
	}
}
