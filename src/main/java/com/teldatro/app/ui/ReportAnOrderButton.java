package com.teldatro.app.ui;

import android.content.Context;

/**
 * The order report the car-agency grid opens (name1..name3 the order's kind).
 */
public class ReportAnOrderButton extends InfoScreen {
	public static Builder intentBuilder(Context context) {
		return new Builder(context, ReportAnOrderButton.class);
	}

	@Override
	protected String title() {
		return "预约下单";
	}

	@Override
	protected void fill() {
		line(extra("name1") + " / " + extra("name2") + " / " + extra("name3"));
	}
}
