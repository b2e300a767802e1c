package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure path for the 210102 request; the message comes from VolleyErrorHelper and the data is
 * always null.
 */
class ErrorListener210102 implements Response.ErrorListener
{
	final ApiClient		apiClient;
	final ApiListener	listener;
	
	ErrorListener210102(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		listener.notifyUpdateView(210102, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
