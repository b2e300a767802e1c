/*
 * Shows a "store details" screen whose only line is the name of the store passed in the intent
 * extra "name3".
 */
package com.teldatro.app.ui;

import android.content.Context;

import com.lorvavio.common.webapi.bean.MapDataBean;

/**
 * A store of the available-stores list ("name3"), in the category "name1"/"name2".
 */
public class StoreDetailTab_ extends InfoScreen {
	public static Builder intentBuilder(Context context) {
		return new Builder(context, StoreDetailTab_.class);
	}

	@Override
	protected String title() {
		return "门店详情";
	}

	@Override
	protected void fill() {
		Object store = getIntent().getSerializableExtra("name3");
		// A missing extra or one of any other type fails this test and leaves the screen with its
		// title only.
		if (store instanceof MapDataBean) {
			line(((MapDataBean) store).getEntName());
		}
	}
}
