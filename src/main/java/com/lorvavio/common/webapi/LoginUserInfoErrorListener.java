/*
 * Reports a failed login-user-info request under code 210006, the code its response listener also
 * uses. It prints the stack trace and sends VolleyErrorHelper's message, built with the ApiClient
 * context, with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LoginUserInfoErrorListener implements Response.ErrorListener
{
	final ApiClient		apiClient;
	final ApiListener	listener;

	LoginUserInfoErrorListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		listener.notifyUpdateView(210006, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
