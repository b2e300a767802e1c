package com.teldatro.app.listener;

/**
 * What a presenter reports back to its screen: the request, whether it ran off the main thread, a status,
 * a tag and the data. Screens that take no reports keep the empty default.
 */
public interface UpdateListener {
	default void onUpdate(int what, boolean backThread, int status, int tag, Object... params) {
	}
}
