/*
 * The constructor adds a hidden horizontal bar as a child view and installs an inner forwarding
 * client directly on WebView. After that, the overridden setWebChromeClient only records the
 * screen's client in a field. Each forwarding callback looks that field up when it runs, so a
 * client that is set, swapped or cleared takes effect on the next callback. Progress events first
 * drive the bar through showProgress and are then passed on.
 */
package com.lorvavio.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top that shows while a page loads. A WebChromeClient set by the
 * screen gets the progress too: setWebChromeClient keeps it behind the view's own client, which shows the
 * progress and hands every callback on to it (to the plain defaults while the screen has set none).
 */
public class ProgressWebView extends WebView {
	/**
	 * Created once in the constructor and never replaced; showProgress is its only writer after
	 * that.
	 */
	private final ProgressBar progressBar;
	/**
	 * Never given to WebView itself; read on every callback, with null meaning the defaults apply.
	 */
	private WebChromeClient client;

	public ProgressWebView(Context context) {
		this(context, null);
	}

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Created after super so the view exists to hold it; the horizontal style draws a
		// determinate bar from 0 to 100.
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// WebView's inherited AbsoluteLayout params: full width, 6 pixels tall, placed at x 0 and
		// y 0, so the bar overlays the top edge of the page.
		progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 6, 0, 0));
		// Stays hidden until the first progress callback arrives.
		progressBar.setVisibility(View.GONE);
		addView(progressBar);
		// Goes through super because the override below only stores its argument; installing
		// through it would never reach WebView.
		super.setWebChromeClient(new ProgressClient());
	}

	@Override
	public void setWebChromeClient(WebChromeClient client) {
		// Leaves WebView's client untouched, since the one from the constructor stays and forwards
		// here; passing null sends later callbacks back to the defaults.
		this.client = client;
	}

	private void showProgress(int progress) {
		progressBar.setProgress(progress);
		// Shows the bar below 100 and hides it at 100 or more; for example, 35 shows it a third
		// full and 100 hides it, and a new load starting low shows it again.
		progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
	}

	private class ProgressClient extends WebChromeClient {
		/**
		 * Provides WebChromeClient's default behaviour while no screen client is set, so
		 * forwarding never calls through null.
		 */
		private final WebChromeClient plain = new WebChromeClient();

		private WebChromeClient screen() {
			// Chosen on every call rather than cached, so a client change during a load applies
			// from the next callback.
			return client != null ? client : plain;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Updates the bar before the screen is told, so the screen already sees the same value
			// shown.
			showProgress(newProgress);
			screen().onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			screen().onReceivedTitle(view, title);
		}

		@Override
		public void onReceivedIcon(WebView view, Bitmap icon) {
			screen().onReceivedIcon(view, icon);
		}

		@Override
		public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
			screen().onReceivedTouchIconUrl(view, url, precomposed);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			screen().onShowCustomView(view, callback);
		}

		@Override
		public void onHideCustomView() {
			screen().onHideCustomView();
		}

		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
			// Returns the screen's answer as is; with no screen client, the default
			// WebChromeClient answer applies.
			return screen().onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}

		@Override
		public void onRequestFocus(WebView view) {
			screen().onRequestFocus(view);
		}

		@Override
		public void onCloseWindow(WebView window) {
			screen().onCloseWindow(window);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			// True means the screen handles the dialog and must confirm or cancel the JsResult
			// itself; false lets WebView show its own dialog.
			return screen().onJsAlert(view, url, message, result);
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
			return screen().onJsConfirm(view, url, message, result);
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
			return screen().onJsPrompt(view, url, message, defaultValue, result);
		}

		@Override
		public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
			return screen().onJsBeforeUnload(view, url, message, result);
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
			screen().onGeolocationPermissionsShowPrompt(origin, callback);
		}

		@Override
		public void onGeolocationPermissionsHidePrompt() {
			screen().onGeolocationPermissionsHidePrompt();
		}

		@Override
		public void onPermissionRequest(PermissionRequest request) {
			// With no screen client, the default implementation denies the request.
			screen().onPermissionRequest(request);
		}

		@Override
		public void onPermissionRequestCanceled(PermissionRequest request) {
			screen().onPermissionRequestCanceled(request);
		}

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			return screen().onConsoleMessage(consoleMessage);
		}

		@Override
		public Bitmap getDefaultVideoPoster() {
			return screen().getDefaultVideoPoster();
		}

		@Override
		public View getVideoLoadingProgressView() {
			return screen().getVideoLoadingProgressView();
		}

		@Override
		public void getVisitedHistory(ValueCallback<String[]> callback) {
			screen().getVisitedHistory(callback);
		}

		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
			// If the screen returns true, it owns filePathCallback and must invoke it, even with
			// null, before another chooser can open.
			return screen().onShowFileChooser(webView, filePathCallback, fileChooserParams);
		}
	}
}
