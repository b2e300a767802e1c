/*
 * Handles a failed Volley request for result code 500005 by printing the error's stack trace and
 * notifying the listener without data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class Api500005ErrorListener implements Response.ErrorListener {

	Api500005ErrorListener(ApiClient apiClient, ApiListener apiListener) {
		this.apiClient = apiClient;
		this.listener = apiListener;
	}

	final ApiClient apiClient;
	final ApiListener listener;

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// The data argument is null on failure; the message comes from the error and the client's
		// context.
		listener.notifyUpdateView(500005,
				VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}

}
