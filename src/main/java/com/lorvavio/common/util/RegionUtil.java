package com.lorvavio.common.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class RegionUtil {
	/**
	 * The region of a city as "name|code": the code kept under the preference "region_" + city ("" when none).
	 */
	public static String getRegion(Context context, String city) {
		return city + "|" + PreferenceManager.getDefaultSharedPreferences(context).getString("region_" + city, "");
	}
}
