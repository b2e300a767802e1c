/*
 * Reports a failed full video-list request to the ApiListener under code 230305, with a message
 * built from the Volley error and the client's context.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GetVideoAllListErrorListener implements Response.ErrorListener {
	final ApiClient apiClient;
	final ApiListener listener;

	GetVideoAllListErrorListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// The result is null, and the code is the same one the success listener reports.
		listener.notifyUpdateView(230305, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
