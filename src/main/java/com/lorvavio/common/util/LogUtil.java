/*
 * Thin wrappers over android.util.Log; String.valueOf logs a null message as "null" instead of
 * failing.
 */
package com.lorvavio.common.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void log(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}
}
