/*
 * Handles a mobile-by-carplate response. Unlike the other success listeners, it parses the raw
 * body directly, without getWzFinalJsonData. It parses only when the status is 1, and it always
 * notifies the ApiListener under code 600101 with the stored message.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.wzbean.GetUserMobileByCarplateBean;

import java.lang.reflect.Type;

class GetUserMobileByCarplateSuccessListener implements Response.Listener<MyResponse> {
	final ApiClient apiClient;
	final ApiListener listener;

	GetUserMobileByCarplateSuccessListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		// The result stays null unless parsing runs. For example, a response with status 0 reaches
		// the listener with its message and a null result.
		GetUserMobileByCarplateBean result = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			Type type = new GetUserMobileByCarplateTypeToken().getType();
			result = gson.fromJson(response.getResponse(), type);
		}
		listener.notifyUpdateView(600101, apiClient.errorMsg, result);
	}

	/**
	 * Subclassing TypeToken lets getType() give GetUserMobileByCarplateBean to Gson.
	 */
	private class GetUserMobileByCarplateTypeToken extends TypeToken<GetUserMobileByCarplateBean> {
	}
}
