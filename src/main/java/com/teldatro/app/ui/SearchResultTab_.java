package com.teldatro.app.ui;

import android.content.Context;

/**
 * The agency search the car-agency grid opens ("name2" the kind of search).
 */
public class SearchResultTab_ extends InfoScreen {
	public static Builder intentBuilder(Context context) {
		return new Builder(context, SearchResultTab_.class);
	}

	@Override
	protected String title() {
		return "代办服务";
	}

	@Override
	protected void fill() {
		line("服务类型：" + extra("name2"));
	}
}
