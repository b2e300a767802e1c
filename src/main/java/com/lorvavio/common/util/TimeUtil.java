package com.lorvavio.common.util;

import java.util.Date;

public class TimeUtil {
	/** A time still to come. */
	public static boolean isValidTime(Date date) {
		return date != null && date.after(new Date());
	}

	/** The current time in seconds since 1970, as text. */
	public static String getTimestamp() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}
}
