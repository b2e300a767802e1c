package com.teldatro.app;

import android.content.Intent;

import com.teldatro.app.ui.FreeOrder_Detail_;

/**
 * The page opens one ticket: its detail screen reads the order id from "name1".
 */
public class TicketDetailAction implements Runnable {
	private final AbsWebView activity;
	private final int id;

	public TicketDetailAction(AbsWebView activity, int id) {
		this.activity = activity;
		this.id = id;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, FreeOrder_Detail_.class);
		intent.putExtra("name1", String.valueOf(id));
		activity.startActivity(intent);
	}
}
