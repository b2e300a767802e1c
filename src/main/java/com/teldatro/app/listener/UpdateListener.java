package com.teldatro.app.listener;

/**
 * What a presenter reports back to its screen: the request, whether it ran off the main thread, a status,
 * a tag and the data. The screens name this one callback differently (onUpdate, handleEvent, handleResult,
 * onEvent, onApiResult, onPageResult), each overriding the name it uses; onError carries a failure's text.
 * Screens that take no reports keep the empty defaults.
 */
public interface UpdateListener {
	default void onUpdate(int what, boolean backThread, int status, int tag, Object... params) {
	}

	default void handleEvent(int what, boolean backThread, int status, int tag, Object... params) {
	}

	default void handleResult(int what, boolean backThread, int status, int tag, Object... params) {
	}

	default void onEvent(int what, boolean backThread, int status, int tag, Object... params) {
	}

	default void onApiResult(int what, boolean backThread, int status, int tag, Object... params) {
	}

	default void onPageResult(int what, boolean backThread, int status, int tag, Object... params) {
	}

	default void onError(String error) {
	}
}
