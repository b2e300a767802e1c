package com.teldatro.app.ui;

import android.content.Context;

/**
 * The annual-inspection date entry the car-agency grid opens.
 */
public class Annual2RePutDateTab_ extends InfoScreen {
	public static Builder intentBuilder(Context context) {
		return new Builder(context, Annual2RePutDateTab_.class);
	}

	@Override
	protected String title() {
		return "年检代办";
	}

	@Override
	protected void fill() {
		line("年检代办");
	}
}
