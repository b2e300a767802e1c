package com.lorvavio.common.util;

import com.lorvavio.common.webapi.bean.GetServiceDetailBean;
import com.lorvavio.common.webapi.bean.ServiceDetailsBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址、坐标与列表工具
 */
public class UrlUtil {
	private static final String[] MUNICIPALITIES = { "北京", "天津", "上海", "重庆" };

	/** URL-encodes a text (UTF-8); null gives "". */
	public static String encode(String text) {
		if (text == null) {
			return "";
		}
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}

	/** From "lon,lat": the longitude (lon true) or the latitude; "0" when the text has no such part. */
	public static String parseCoordinate(boolean lon, String point) {
		if (point == null) {
			return "0";
		}
		String[] parts = point.split(",");
		int index = lon ? 0 : 1;
		return parts.length > index && parts[index].trim().length() > 0 ? parts[index].trim() : "0";
	}

	public static String getCoordinate(boolean lon, String point) {
		return parseCoordinate(lon, point);
	}

	/** Pages of pageSize rows that hold total rows. */
	public static int getPageCount(int total, int pageSize) {
		return pageSize <= 0 ? 0 : (total + pageSize - 1) / pageSize;
	}

	/** A price with two decimals. */
	public static String formatPrice(float price) {
		return String.format(java.util.Locale.US, "%.2f", price);
	}

	/** Index of the text in the array, -1 when absent. */
	public static int indexOf(String[] items, String text) {
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				if (items[i] != null && items[i].equals(text)) {
					return i;
				}
			}
		}
		return -1;
	}

	/** Index of the first item that the name starts with (or that starts with it), 0 when none. */
	public static int findIndex(String[] items, String name) {
		List<String> list = new ArrayList<String>();
		if (items != null) {
			for (String item : items) {
				list.add(item);
			}
		}
		return findIndex(list, name);
	}

	public static int findIndex(List<String> items, String name) {
		if (items != null && name != null) {
			for (int i = 0; i < items.size(); i++) {
				String item = items.get(i);
				if (item != null && item.length() > 0 && (name.startsWith(item) || item.startsWith(name))) {
					return i;
				}
			}
		}
		return 0;
	}

	/** Beijing, Tianjin, Shanghai, Chongqing: a province-level city. */
	public static boolean isMunicipality(String province) {
		if (province != null) {
			for (String city : MUNICIPALITIES) {
				if (province.startsWith(city)) {
					return true;
				}
			}
		}
		return false;
	}

	/** The names that contain the text (all names for an empty text). */
	public static String[] match(String[] names, String text) {
		List<String> matched = new ArrayList<String>();
		if (names != null) {
			for (String name : names) {
				if (text == null || text.length() == 0 || (name != null && name.contains(text))) {
					matched.add(name);
				}
			}
		}
		return matched.toArray(new String[0]);
	}

	/** GCJ-02 (Mars) to BD-09 (Baidu): keys "bd_lon", "bd_lat". */
	public static Map<String, Double> convertToBaidu(double lon, double lat) {
		double x = lon, y = lat;
		double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
		double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
		Map<String, Double> result = new HashMap<String, Double>();
		result.put("bd_lon", z * Math.cos(theta) + 0.0065);
		result.put("bd_lat", z * Math.sin(theta) + 0.006);
		return result;
	}

	/** "全部" and the names of the service details of the type. */
	public static String[] getServiceNames(int type, GetServiceDetailBean serviceDetail) {
		List<String> names = new ArrayList<String>();
		names.add("全部");
		if (serviceDetail != null && serviceDetail.getServiceDetails() != null) {
			for (ServiceDetailsBean detail : serviceDetail.getServiceDetails()) {
				if (detail.getTypeId() == type) {
					names.add(detail.getServiceName());
				}
			}
		}
		return names.toArray(new String[0]);
	}

	/** The detail id of the named service detail of the type, 0 for "全部" or an unknown name. */
	public static int getDetailId(int type, String serviceName, GetServiceDetailBean serviceDetail) {
		if (serviceDetail != null && serviceDetail.getServiceDetails() != null) {
			for (ServiceDetailsBean detail : serviceDetail.getServiceDetails()) {
				if (detail.getTypeId() == type && detail.getServiceName() != null && detail.getServiceName().equals(serviceName)) {
					return detail.getDetailId();
				}
			}
		}
		return 0;
	}
}
