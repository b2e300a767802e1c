package com.teldatro.app.presenter;

import android.content.Context;

import com.teldatro.app.listener.UpdateListener;

/**
 * The presenter its screens name; it keeps what ViewPresenter keeps.
 */
public class ViewPresenter2 extends ViewPresenter {
	public ViewPresenter2() {
	}

	public ViewPresenter2(Context context, UpdateListener listener) {
		super(context, listener);
	}
}
