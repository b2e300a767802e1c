/*
 * Stores the app's settings in the private "settings" SharedPreferences file. get and put choose
 * between boolean and string storage by the runtime type of the value given.
 */
package com.teldatro.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldatro.app.App;

/**
 * The app's settings, kept in SharedPreferences: values are Strings or Booleans.
 */
public class SpUtils {
    public static final String GPS_CORRECTION = "gpsCorrection";
    public static final String MAP_GAUD = "gaud";
    public static final String MAP_GOOGLE = "google";
    public static final String SHOW_DEVICE_NUM = "showDeviceNum";
    public static final String SPEED_UNIT = "speedUnit";
    public static final String SPEED_UNIT_KM = "km";
    public static final String SPEED_UNIT_MILE = "mile";

    /**
     * The file is looked up through the App instance on every call, so the App instance must exist
     * before the first access.
     */
    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = prefs();
        // The default value decides the type that is read. A Boolean reads a boolean. Any other
        // default is cast to String, so it must be a String or null, and a null default gives null
        // for a missing key.
        if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
        }
        return (T) sp.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Values that are not Boolean are stored through String.valueOf, so 5 is saved as "5" and
        // can be read back only as a String.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }
}
