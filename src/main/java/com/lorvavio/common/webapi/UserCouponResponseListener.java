/*
 * Handles a successful single-coupon request under code 150104, the code UserCouponErrorListener
 * shares. It logs the raw body, stores the server message in ApiClient.errorMsg and notifies the
 * ApiListener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.UserCouponBean;

class UserCouponResponseListener implements Response.Listener<MyResponse>
{
	final ApiClient apiClient;
	final ApiListener	listener;

	UserCouponResponseListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response)
	{
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		UserCouponBean info = null;
		// One UserCouponBean is parsed only on status 1; any other status sends null with the
		// server message.
		if (response.getStatus() == 1)
		{
			Gson gson = new Gson();
			info = gson.fromJson(response.getResponse(), UserCouponBean.class);
		}
		listener.notifyUpdateView(150104, apiClient.errorMsg, info);
	}
}
