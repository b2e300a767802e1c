package com.teldatro.app;

/**
 * Shows the page's message as a toast.
 */
public class ShowMessageAction implements Runnable {
	private final AbsWebView activity;
	private final String message;

	public ShowMessageAction(AbsWebView activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		activity.showToast(message);
	}
}
