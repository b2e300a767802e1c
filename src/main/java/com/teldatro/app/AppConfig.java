package com.teldatro.app;

/**
 * Addresses and keys of the car-services screens. The map-data service (keyword search, city lookup) is
 * reached at BASE_URL; the address points at this machine, where a stand-in may answer.
 */
public class AppConfig {
	public static final String BASE_URL = "http://127.0.0.1/";
	public static final String API_KEY = "";
	/** Key mixed into the sign of the pay-centre page. */
	public static final String SIGN_KEY = "";

	/** The same address and key under the names NavigationCity reads. */
	public static final String baseUrl = BASE_URL;
	public static final String apiKey = API_KEY;
}
