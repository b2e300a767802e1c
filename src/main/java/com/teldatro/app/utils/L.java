/*
 * Sends every message to android.util.Log under the single tag "teldatro", at info, debug or error
 * level.
 */
package com.teldatro.app.utils;

import android.util.Log;

/** Logging under the app's tag. */
public class L {
    private static final String TAG = "teldatro";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
