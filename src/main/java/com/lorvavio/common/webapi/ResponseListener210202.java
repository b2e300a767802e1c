/*
 * Handles a successful request under code 210202. It logs the raw body, stores the server message
 * in ApiClient.errorMsg, and hands a GetVerificeCode bean to the ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

class ResponseListener210202 implements Response.Listener<MyResponse>
{
	final ApiClient		apiClient;
	final ApiListener	listener;
	
	ResponseListener210202(ApiClient apiClient, ApiListener listener)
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
		// Only status 1 is parsed; other statuses report null together with the server message.
		if (response.getStatus() == 1)
		{
			Gson gson = new Gson();
			info = gson.fromJson(response.getResponse(), GetVerificeCode.class);
		}
		listener.notifyUpdateView(210202, apiClient.errorMsg, info);
	}
}
