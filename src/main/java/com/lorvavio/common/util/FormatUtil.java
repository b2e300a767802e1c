package com.lorvavio.common.util;

public class FormatUtil {
	/** A distance in metres as "850米" or "1.2公里"; a text that is no number is given back. */
	public static String formatDistance(String metres) {
		try {
			double distance = Double.parseDouble(metres);
			return distance < 1000 ? ((int) distance) + "米" : String.format(java.util.Locale.US, "%.1f公里", distance / 1000);
		} catch (RuntimeException e) {
			return metres == null ? "" : metres;
		}
	}
}
