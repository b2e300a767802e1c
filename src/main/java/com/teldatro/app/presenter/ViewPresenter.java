package com.teldatro.app.presenter;

import android.content.Context;

import com.teldatro.app.listener.UpdateListener;

/**
 * The presenter of a car-services screen: keeps the screen and the listener it reports to, and lets them
 * go when the screen is destroyed.
 */
public class ViewPresenter {
	protected Context context;
	protected UpdateListener listener;

	public ViewPresenter() {
	}

	public ViewPresenter(Context context, UpdateListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void destroy() {
		context = null;
		listener = null;
	}
}
