/*
 * Handles a successful user-car-info request under code 210201, the code ErrorListener210201
 * shares. It logs the raw body, copies the server message to ApiClient.errorMsg and notifies the
 * ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetUserCarInfo;

class ResponseListener210201 implements Response.Listener<MyResponse>
{
	final ApiClient		apiClient;
	final ApiListener	listener;
	
	ResponseListener210201(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onResponse(MyResponse response)
	{
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetUserCarInfo info = null;
		// GetUserCarInfo is parsed only when status is 1; otherwise null goes out with the server
		// message.
		if (response.getStatus() == 1)
		{
			Gson gson = new Gson();
			info = gson.fromJson(response.getResponse(), GetUserCarInfo.class);
		}
		listener.notifyUpdateView(210201, apiClient.errorMsg, info);
	}
}
