package com.lorvavio.common.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class CityUtil {
	/**
	 * The chosen city as "code|name": the preferences "city_code" and "city_name", the name defaulting to the given
	 * one (the code is then "").
	 */
	public static String getCity(Context context, String defaultName) {
		android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getString("city_code", "") + "|" + prefs.getString("city_name", defaultName);
	}
}
