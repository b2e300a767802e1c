/*
 * Reports a failed vehicle-info query to the ApiListener under code 230403, with a message built
 * from the Volley error and the client's context.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GetqueryVehInfoSignErrorListener implements Response.ErrorListener {
	final ApiClient apiClient;
	final ApiListener listener;

	GetqueryVehInfoSignErrorListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// The result is null, and the code is the same one the success listener reports.
		listener.notifyUpdateView(230403, VolleyErrorHelper.getMessage(error, apiClient.context),
				null);
	}
}
