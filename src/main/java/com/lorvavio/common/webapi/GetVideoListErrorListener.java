/*
 * Reports a failed video-list request to the ApiListener under code 230304, with a message built
 * from the Volley error and the client's context.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GetVideoListErrorListener implements Response.ErrorListener {
	final ApiClient apiClient;
	final ApiListener listener;

	GetVideoListErrorListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// The result is null, and the code matches the one the success listener uses.
		listener.notifyUpdateView(230304, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
