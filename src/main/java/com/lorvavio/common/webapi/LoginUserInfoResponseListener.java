/*
 * Handles a successful login-user-info request. It logs the raw body, stores the server message in
 * the shared ApiClient.errorMsg, and reports code 210006 to the ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetLoginUserInfoBean;

class LoginUserInfoResponseListener implements Response.Listener<MyResponse>
{
	final ApiClient apiClient;
	final ApiListener	listener;
	
	LoginUserInfoResponseListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onResponse(MyResponse response)
	{
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetLoginUserInfoBean info = null;
		// Status 1 alone leads to parsing into GetLoginUserInfoBean; for any other status the
		// listener gets null plus the server message.
		if (response.getStatus() == 1)
		{
			Gson gson = new Gson();
			info = gson.fromJson(response.getResponse(), GetLoginUserInfoBean.class);
		}
		listener.notifyUpdateView(210006, apiClient.errorMsg, info);
	}
}
