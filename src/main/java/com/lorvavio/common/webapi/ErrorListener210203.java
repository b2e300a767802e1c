/*
 * Reports a failed request under code 210203, the code the model-detail response listener also
 * uses. It prints the stack trace and sends VolleyErrorHelper's message, built with the ApiClient
 * context, with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener210203 implements Response.ErrorListener
{
	final ApiClient		apiClient;
	final ApiListener	listener;
	
	ErrorListener210203(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		listener.notifyUpdateView(210203, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
