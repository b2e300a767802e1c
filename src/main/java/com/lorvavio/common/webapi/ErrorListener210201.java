/*
 * Reports a failed request under code 210201, the code ResponseListener210201 also uses. It prints
 * the stack trace and sends VolleyErrorHelper's message, built with the ApiClient context, to the
 * ApiListener with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener210201 implements Response.ErrorListener
{
	final ApiClient		apiClient;
	final ApiListener	listener;
	
	ErrorListener210201(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		listener.notifyUpdateView(210201, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
