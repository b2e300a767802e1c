package com.lorvavio.common.webapi;

/**
 * Constants of the web API client.
 */
public class Constants {
	/** Key of the map-data service (sid/key/restype), sent by getTianYiNearBy; the real key is not in the tree. */
	public static final String MAP_KEY = "";
	/** Cache key of the support-city list (CacheManager). */
	public static final String SUPPORT_CITY = "support_city";
	/** Preference (default shared preferences) that holds the API's base URL, and its value when unset. */
	public static final String API_URL_PREF = "api_url";
	public static final String API_URL = "http://127.0.0.1/";
}
