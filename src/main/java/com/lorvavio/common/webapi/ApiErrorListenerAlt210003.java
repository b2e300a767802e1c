/*
 * Reports a failed Volley request as result 210003 with a VolleyErrorHelper message and a null
 * payload, exactly as ApiErrorListener210003 does.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiErrorListenerAlt210003 implements Response.ErrorListener {
	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiErrorListenerAlt210003(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		// Because the code matches ApiErrorListener210003's, the receiver cannot tell the two
		// sources apart by code alone.
		listener.notifyUpdateView(210003, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
