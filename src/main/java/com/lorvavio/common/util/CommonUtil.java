/*
 * Paging is handed to UrlUtil. The coordinate conversion undoes the offset and the small sine and
 * cosine terms that UrlUtil.convertToBaidu adds.
 */
package com.lorvavio.common.util;

import java.util.HashMap;
import java.util.Map;

public class CommonUtil {
	public static int getPageCount(int total, int pageSize) {
		return UrlUtil.getPageCount(total, pageSize);
	}

	/** BD-09 (Baidu) to GCJ-02 (the "Google" China coordinates): keys "gg_lon", "gg_lat". */
	public static Map<String, Double> convertToGoogle(double bdLon, double bdLat) {
		// Removes the fixed 0.0065/0.006 shift first, then subtracts the radius and angle terms;
		// the result is an approximation, not an exact inverse.
		double x = bdLon - 0.0065, y = bdLat - 0.006;
		double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
		double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
		Map<String, Double> result = new HashMap<String, Double>();
		result.put("gg_lon", z * Math.cos(theta));
		result.put("gg_lat", z * Math.sin(theta));
		return result;
	}
}
