/*
 * Reports a failed bike-park-info request to the ApiListener under code 230302, with a message
 * built from the Volley error and the client's context.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GetBikeParkInfoErrorListener implements Response.ErrorListener {
	final ApiClient apiClient;
	final ApiListener listener;

	GetBikeParkInfoErrorListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// The result is null, and the code matches the one the success listener uses.
		listener.notifyUpdateView(230302, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
