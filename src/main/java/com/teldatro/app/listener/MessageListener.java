package com.teldatro.app.listener;

/**
 * Hears an action chosen in a popup (e.g. the time picker's "ok").
 */
public interface MessageListener {
	void onMessage(String action);
}
