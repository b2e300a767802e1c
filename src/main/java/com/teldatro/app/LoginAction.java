package com.teldatro.app;

import com.teldatro.app.ui.Login_;

/**
 * The page asks the user to log in: opens the login screen.
 */
public class LoginAction implements Runnable {
	private final AbsWebView activity;

	public LoginAction(AbsWebView activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Login_.intentBuilder(activity).start();
	}
}
