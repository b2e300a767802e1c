package com.teldatro.app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.teldatro.app.R;

/**
 * A failed city request: tells the user the network failed.
 */
public class CityErrorListener implements Response.ErrorListener {
	private final NavigationCity activity;

	public CityErrorListener(NavigationCity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.showToast(activity.getString(R.string.common_network_error));
	}
}
