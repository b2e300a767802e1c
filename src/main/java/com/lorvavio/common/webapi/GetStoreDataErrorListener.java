package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure path for the 150102 store list request; the data passed is always null.
 */
class GetStoreDataErrorListener implements Response.ErrorListener
{
	final ApiClient		apiClient;
	final ApiListener	listener;
	
	GetStoreDataErrorListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		listener.notifyUpdateView(150102, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
