/*
 * When run, it finishes the web screen it holds; like any activity call, it belongs on the main
 * thread.
 */
package com.teldatro.app;

/**
 * The page closes its screen.
 */
public class CloseAction implements Runnable {
	private final AbsWebView activity;

	public CloseAction(AbsWebView activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
