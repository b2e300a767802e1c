package com.teldatro.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The debug preferences of the violation-query screens: debugMode() is off unless set.
 */
public class DebugSettings {
	private final SharedPreferences prefs;

	public DebugSettings(Context context) {
		prefs = context.getSharedPreferences("DebugSettings", Context.MODE_PRIVATE);
	}

	public BooleanField debugMode() {
		return new BooleanField(prefs, "debugMode", false);
	}

	/** One boolean preference: get() reads it, put(boolean) writes it. */
	public static class BooleanField {
		private final SharedPreferences prefs;
		private final String key;
		private final boolean defaultValue;

		BooleanField(SharedPreferences prefs, String key, boolean defaultValue) {
			this.prefs = prefs;
			this.key = key;
			this.defaultValue = defaultValue;
		}

		public boolean get() {
			return prefs.getBoolean(key, defaultValue);
		}

		public void put(boolean value) {
			prefs.edit().putBoolean(key, value).apply();
		}
	}
}
