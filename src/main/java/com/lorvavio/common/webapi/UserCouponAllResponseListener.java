package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetUserCouponAllBean;

/**
 * Handles the 150104 reply as all of the user's coupons (GetUserCouponAllBean, typed by UserCouponAllTypeToken),
 * sharing its code with UserCouponErrorListener. Only status 1 is parsed.
 */
class UserCouponAllResponseListener implements Response.Listener<MyResponse>
{
	final ApiClient apiClient;
	final ApiListener	listener;

	UserCouponAllResponseListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response)
	{
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetUserCouponAllBean info = null;
		if (response.getStatus() == 1)
		{
			info = new Gson().fromJson(response.getResponse(), new UserCouponAllTypeToken(this).getType());
		}
		listener.notifyUpdateView(150104, apiClient.errorMsg, info);
	}
}
