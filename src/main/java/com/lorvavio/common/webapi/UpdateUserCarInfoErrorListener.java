/*
 * Reports a failed car-info update under code 210202, shared with its response listener and
 * ErrorListener210202. It prints the stack trace and sends VolleyErrorHelper's message, built with
 * the ApiClient context, with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateUserCarInfoErrorListener implements Response.ErrorListener
{
	final ApiClient	apiClient;
	final ApiListener	listener;
	
	UpdateUserCarInfoErrorListener(ApiClient apiClient, ApiListener listener)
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
