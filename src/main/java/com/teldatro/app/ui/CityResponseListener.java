package com.teldatro.app.ui;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The map-data service's answer about a city: handed to the city screen as text.
 */
public class CityResponseListener implements Response.Listener<JSONObject> {
	private final NavigationCity activity;
	private final String city;

	public CityResponseListener(NavigationCity activity, String city) {
		this.activity = activity;
		this.city = city;
	}

	@Override
	public void onResponse(JSONObject response) {
		activity.onCityResult(response == null ? "" : response.toString());
	}
}
