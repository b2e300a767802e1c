/*
 * Handles a successful request under code 210102. It logs the raw body, stores the server message
 * in ApiClient.errorMsg, and passes a GetVerificeCode bean to the ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

class ResponseListener210102 implements Response.Listener<MyResponse>
{
	final ApiClient		apiClient;
	final ApiListener	listener;
	
	ResponseListener210102(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onResponse(MyResponse response)
	{
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetVerificeCode info = null;
		// Parsing happens only on status 1; any other status leaves info null while still
		// reporting the message.
		if (response.getStatus() == 1)
		{
			Gson gson = new Gson();
			info = gson.fromJson(response.getResponse(), GetVerificeCode.class);
		}
		listener.notifyUpdateView(210102, apiClient.errorMsg, info);
	}
}
