/*
 * Reports a failed request under code 210103. It prints the Volley error's stack trace, then
 * passes VolleyErrorHelper's text for the error, built with the ApiClient context, to the
 * ApiListener with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener210103 implements Response.ErrorListener
{
	final ApiClient		apiClient;
	final ApiListener	listener;
	
	ErrorListener210103(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		listener.notifyUpdateView(210103, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
