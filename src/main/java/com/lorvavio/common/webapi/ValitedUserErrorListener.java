/*
 * Reports a failed user-validation request to the ApiListener under code 210001, with a message
 * built from the Volley error and the client's context.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ValitedUserErrorListener implements Response.ErrorListener {
	final ApiClient apiClient;
	final ApiListener listener;

	ValitedUserErrorListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// Uses the three-argument notify, so no error code is passed, unlike on the success path.
		listener.notifyUpdateView(210001, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
