package com.teldatro.app.presenter;

import android.content.Context;

import com.teldatro.app.listener.UpdateListener;

/**
 * The presenter its screens name; it keeps what ViewPresenter keeps.
 */
public class MapPresenter extends ViewPresenter {
	public MapPresenter() {
	}

	public MapPresenter(Context context, UpdateListener listener) {
		super(context, listener);
	}
}
