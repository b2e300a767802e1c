/*
 * When run, it starts the tickets screen from the web screen through that screen's generated
 * builder, without finishing the web screen.
 */
package com.teldatro.app;

import com.teldatro.app.ui.FreeOrderView_;

/**
 * The page opens the user's tickets.
 */
public class MyTicketsAction implements Runnable {
	private final AbsWebView activity;

	public MyTicketsAction(AbsWebView activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		FreeOrderView_.builder(activity).start();
	}
}
