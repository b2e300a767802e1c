package com.lorvavio.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top that shows while a page loads. A WebChromeClient set by the
 * screen gets the progress too (setWebChromeClient wraps only onProgressChanged and hands it on).
 */
public class ProgressWebView extends WebView {
	private final ProgressBar progressBar;
	private WebChromeClient client;

	public ProgressWebView(Context context) {
		this(context, null);
	}

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 6, 0, 0));
		progressBar.setVisibility(View.GONE);
		addView(progressBar);
		super.setWebChromeClient(new ProgressClient());
	}

	@Override
	public void setWebChromeClient(WebChromeClient client) {
		this.client = client;
	}

	private void showProgress(int progress) {
		progressBar.setProgress(progress);
		progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
	}

	private class ProgressClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			showProgress(newProgress);
			if (client != null) {
				client.onProgressChanged(view, newProgress);
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			if (client != null) {
				client.onReceivedTitle(view, title);
			}
		}
	}
}
