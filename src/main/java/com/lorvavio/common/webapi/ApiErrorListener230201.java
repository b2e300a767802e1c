/*
 * Reports a failed Volley request to the ApiListener as result 230201, with a message that
 * VolleyErrorHelper builds from the error and the client's context.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiErrorListener230201 implements Response.ErrorListener
{
	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiErrorListener230201(ApiClient apiClient, ApiListener listener)
	{
		super();
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		// The payload is null because no reply body was parsed, so the receiver has only the
		// message.
		listener.notifyUpdateView(230201, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
