/*
 * Reports a failed Volley request to the ApiListener as result 210001, with a message that
 * VolleyErrorHelper builds from the error and the client's context.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiErrorListener210001 implements Response.ErrorListener {
	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiErrorListener210001(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// The payload is null because no reply body was parsed.
		listener.notifyUpdateView(210001, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}

}
