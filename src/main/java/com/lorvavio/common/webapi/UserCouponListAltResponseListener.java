/*
 * Handles a successful coupon-list request. It logs the raw body, stores the server message in
 * ApiClient.errorMsg, and reports code 150101 to the ApiListener, the code every coupon-list
 * listener shown uses.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.UserCouponBean;

import java.lang.reflect.Type;
import java.util.List;

class UserCouponListAltResponseListener implements Response.Listener<MyResponse>
{
	final ApiClient apiClient;
	final ApiListener	listener;
	
	UserCouponListAltResponseListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onResponse(MyResponse response)
	{
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		List<UserCouponBean> info = null;
		if (response.getStatus() == 1)
		{
			Gson gson = new Gson();
			// The list's element type is erased at runtime, so Gson takes List<UserCouponBean>
			// from the TypeToken subclass; a status other than 1 leaves info null.
			Type type = new UserCouponListAltTypeToken(this).getType();
			info = gson.fromJson(response.getResponse(), type);
		}
		listener.notifyUpdateView(150101, apiClient.errorMsg, info);
	}
}
