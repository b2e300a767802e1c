/*
 * Reports a failed request under code 210202, the code UpdateUserCarInfoErrorListener also uses.
 * It prints the stack trace and forwards VolleyErrorHelper's message, built with the ApiClient
 * context, with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener210202 implements Response.ErrorListener
{
	final ApiClient		apiClient;
	final ApiListener	listener;
	
	ErrorListener210202(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		listener.notifyUpdateView(210202, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
