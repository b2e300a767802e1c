/*
 * Handles a failed enterprise-info request by printing the stack trace and notifying the listener
 * under code 400301 with a message and no data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EnterpriseInfoErrorListener implements Response.ErrorListener {

	EnterpriseInfoErrorListener(ApiClient apiClient, ApiListener apiListener) {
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
		listener.notifyUpdateView(400301,
				VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}

}
